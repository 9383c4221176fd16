/*
 * Int codes 1 to 6 for cessation-porting request states, which getStatoDescr translates to their
 * constant names.
 */
package mnp.objects;

public class StatoRichiestaCessPorting {
  
  public static final int ACQUISITA = 1;
  public static final int CESSATA = 2;
  public static final int ANNULLATA_FORZATA = 3;
  public static final int DA_INVIARE = 4;
  public static final int ANNULLATA = 5;
  public static final int PRESAINCARICO = 6;
  
  private StatoRichiestaCessPorting() {
    
  }
  /**
   * There is no default case, so a code outside 1 to 6, such as 0 or 7, returns null and a caller
   * printing or comparing the result must handle null.
   */
  public static String getStatoDescr(int stato) {
    String descr = null;    
    switch (stato) {
      case ACQUISITA:
        descr = "ACQUISITA";
        break;
      case CESSATA:
        descr = "CESSATA";
        break;
      case ANNULLATA_FORZATA:
        descr = "ANNULLATA_FORZATA";
        break;
      case DA_INVIARE:
        descr = "DA_INVIARE";
        break;
      case ANNULLATA:
        descr = "ANNULLATA";
        break;
      case PRESAINCARICO:
        descr = "PRESAINCARICO";
        break;
    }
    return descr;
  }

}
