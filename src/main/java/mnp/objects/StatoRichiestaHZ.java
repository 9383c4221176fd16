/*
 * Int codes for request states, with NO_STATE (-1) as a sentinel and getStatoDescr giving display
 * labels.
 */
package mnp.objects;

public class StatoRichiestaHZ {
  
  /**
   * getStatoDescr has no case for -1, so NO_STATE returns null.
   */
  public static final int NO_STATE = -1;
  public static final int ACQUISITA = 1;
  public static final int INVIATA = 2;
  public static final int PRESAINCARICO = 3;
  public static final int SCARTATAPRESAINCARICO = 4;
  public static final int ACCETTATA = 5;
  public static final int RIFIUTATA = 6;
  public static final int ESPLETATA = 7;
  public static final int ESPLETATAKO = 8;
  
  private StatoRichiestaHZ() {
    
  }
  /**
   * Labels do not always equal constant names: PRESAINCARICO becomes PRESA_IN_CARICO and
   * ESPLETATAKO becomes ESPLETATA_KO. With no default branch, NO_STATE and any unlisted code
   * return null.
   */
  public static String getStatoDescr(int stato) {
    String descr = null;
    switch (stato) {
      case ACQUISITA:
        descr = "ACQUISITA";
        break;
      case INVIATA:
        descr = "INVIATA";
        break;
      case PRESAINCARICO:
        descr = "PRESA_IN_CARICO";
        break;
      case SCARTATAPRESAINCARICO:
        descr = "SCARTATA_PRESA_IN_CARICO";
        break;
      case ACCETTATA:
        descr = "ACCETTATA";
        break;
      case RIFIUTATA:
        descr = "RIFIUTATA";
        break;
      case ESPLETATA:
        descr = "ESPLETATA";
        break;
      case ESPLETATAKO:
        descr = "ESPLETATA_KO";
        break;
      
    }
    return descr;
  }

}
