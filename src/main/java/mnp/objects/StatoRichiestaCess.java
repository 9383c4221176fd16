/*
 * Int codes 1 to 7 for cessation request states, and getStatoDescr returns each constant's name as
 * text.
 */
package mnp.objects;

public class StatoRichiestaCess {
  
  public static final int ACQUISITA = 1;
  public static final int INCESSAZIONE = 2;
  public static final int CESSATA = 3;
  public static final int SCARTATA = 4;
  public static final int PRESAINCARICO = 5;
  public static final int DACESSARE = 6;
  public static final int ANNULLATA = 7;
  
  private StatoRichiestaCess() {
    
  }
  /**
   * This switch has no default branch, so any code outside 1 to 7 leaves descr at null and the
   * method returns null; callers must check the result before using it.
   */
  public static String getStatoDescr(int stato) {
    String descr = null;    
    switch (stato) {
      case ACQUISITA:
        descr = "ACQUISITA";
        break;
      case INCESSAZIONE:
        descr = "INCESSAZIONE";
        break;
      case CESSATA:
        descr = "CESSATA";
        break;
      case SCARTATA:
        descr = "SCARTATA";
        break;
      case PRESAINCARICO:
        descr = "PRESAINCARICO";
        break;
      case DACESSARE:
        descr = "DACESSARE";
        break;
      case ANNULLATA:
        descr = "ANNULLATA";
        break;
    }
    return descr;
  }

}
