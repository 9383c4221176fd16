/*
 * Int codes for cessation request states plus a NO_STATE sentinel of -1, with getStatoDescr
 * returning each code's constant name.
 */
package mnp.objects;

public class StatoRichiestaHZCessOLO {
  
  public static final int NO_STATE = -1;
  public static final int ACQUISITA = 1;
  public static final int PRESAINCARICO = 2;
  public static final int ANNULLATA = 3;
  public static final int INVIATAGISP = 4;
  public static final int ESPLETATA = 5;
  /**
   * DA_VERIFICARE jumps to 10, leaving 6 to 9 unused.
   */
  public static final int DA_VERIFICARE = 10;
  
  private StatoRichiestaHZCessOLO() {
    
  }
  /**
   * An unknown code, including NO_STATE and 6 to 9, throws a checked Exception naming the code
   * instead of returning null or an empty string, so every caller must catch or declare it.
   */
  public static String getStatoDescr(int stato) throws Exception {
    String descr = null;    
    switch (stato) {
      case ACQUISITA:
        descr = "ACQUISITA";
        break;
      case PRESAINCARICO:
        descr = "PRESAINCARICO";
        break;
      case ANNULLATA:
        descr = "ANNULLATA";
        break;
      case INVIATAGISP:
        descr = "INVIATAGISP";
        break;
      case ESPLETATA:
        descr = "ESPLETATA";
        break;
      case DA_VERIFICARE:
        descr = "DA_VERIFICARE";
        break;
      default:
        throw new Exception("Stato non esistente: " + stato);
    }
    return descr;
  }

}
