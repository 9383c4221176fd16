/*
 * Porting request state codes 1 to 7 and a parallel set of P_ console counter codes 1 to 7, each
 * set with its own label method. The two sets share numbers but not meaning: 4 is EVASA in
 * getStatoDescr and TOTALE NON EVASE INVIATE in getStatoConsoleDescr, so the caller must choose
 * the method that matches its scheme.
 */
package mnp.objects;

public class StatoRichiestaPorting {

  public static final int ACQUISITA = 1;
  public static final int SCARTATA = 2;
  public static final int ATTESAEVASIONE = 3;
  public static final int EVASA = 4;
  public static final int NON_EVASA = 5;
  public static final int ESPLETATA = 6;
  public static final int NON_EVASA_INVIATA = 7;
  /**
   * Counter order differs from state order: state EVASA is 4 but its counter P_TOT_EVASA is 6, and
   * NON_EVASA_INVIATA is 7 while P_TOT_NONEVASEINVIATE is 4.
   */
  public static final int P_TOT_ACQUISITE = 1;
  public static final int P_TOT_SCARTATE = 2;
  public static final int P_TOT_ATTESAEVASIONE = 3;
  public static final int P_TOT_NONEVASEINVIATE = 4;
  public static final int P_TOT_NONEVASA = 5;
  public static final int P_TOT_EVASA = 6;
  public static final int P_TOT_ESPLETATA = 7;

  private StatoRichiestaPorting() {

  }

  /**
   * There is no default branch, so codes outside 1 to 7 return null, unlike getStatoConsoleDescr,
   * which returns an empty string.
   */
  public static String getStatoDescr(int stato) {
    String descr = null;
    switch (stato) {
      case ACQUISITA:
        descr = "ACQUISITA";
        break;
      case SCARTATA:
        descr = "SCARTATA";
        break;
      case ATTESAEVASIONE:
        descr = "ATTESAEVASIONE";
        break;
      case EVASA:
        descr = "EVASA";
        break;
      case NON_EVASA:
        descr = "NON_EVASA";
        break;
      case ESPLETATA:
        descr = "ESPLETATA";
        break;
      case NON_EVASA_INVIATA:
        descr = "NON_EVASA_INVIATA";
        break;
    }
    return descr;
  }

  /**
   * Unknown codes, such as 0 or 8, fall to the default branch and yield an empty string rather
   * than null.
   */
  public static String getStatoConsoleDescr(int stato) {
    String descr = null;
    switch (stato) {
      case P_TOT_ACQUISITE:
        descr = "TOTALE ACQUISITE";
        break;
      case P_TOT_SCARTATE:
        descr = "TOTALE SCARTATE";
        break;
      case P_TOT_ATTESAEVASIONE:
        descr = "TOTALE ATTESAEVASIONE";
        break;
      case P_TOT_NONEVASEINVIATE:
        descr = "TOTALE NON EVASE INVIATE";
        break;
      case P_TOT_NONEVASA:
        descr = "TOTALE NON EVASE";
        break;
      case P_TOT_EVASA:
        descr = "TOTALE EVASE";
        break;
      case P_TOT_ESPLETATA:
        descr = "TOTALE ESPLETATE";
        break;
      default:
        descr = "";
        break;
    }
    return descr;
  }

}
