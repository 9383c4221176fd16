/*
 * State codes for virtual donor requests, with their text labels also exposed as public DESC_
 * constants. getStatoDescr maps each code to its DESC_ constant, and each label equals the
 * constant name. Unknown codes return an empty string.
 */
package mnp.objects;

public class StatoRichiestaDonorVirtuale {
  
  public static final int ACQUISITA = 1;
  public static final int LAVORABILE = 2;
  public static final int ACCODATA = 3;
  public static final int PRESAINCARICO = 4;
  public static final int IN_VALIDAZIONE = 5;
  public static final int VALIDATA = 6;
  public static final int RIFIUTATA = 7;
  public static final int ATTESAEVASIONE = 8;
  /**
   * The numbering skips 9 and 12, so those codes, like any other unlisted value, fall to the
   * default branch and return an empty string.
   */
  public static final int CESSATA = 10;
  public static final int EVASA = 11;
  public static final int ACCETTATA = 13;
  
  
  /**
   * getStatoDescr returns these same String objects, so a result equals them both by value and by
   * reference.
   */
  public static final String DESC_ACQUISITA = "ACQUISITA";
  public static final String DESC_LAVORABILE = "LAVORABILE";
  public static final String DESC_ACCODATA = "ACCODATA";
  public static final String DESC_PRESAINCARICO = "PRESAINCARICO";
  public static final String DESC_IN_VALIDAZIONE = "IN_VALIDAZIONE";
  public static final String DESC_VALIDATA = "VALIDATA";
  public static final String DESC_RIFIUTATA = "RIFIUTATA";
  public static final String DESC_ATTESAEVASIONE = "ATTESAEVASIONE";
  public static final String DESC_CESSATA = "CESSATA";
  public static final String DESC_EVASA = "EVASA";
  public static final String DESC_ACCETTATA = "ACCETTATA";

  private StatoRichiestaDonorVirtuale() {
    
  }
  /**
   * Adding a state needs a new int, a new DESC_ label and a case here; a code without a case
   * yields an empty string with no error.
   */
  public static String getStatoDescr(int stato) {
    String descr = null;    
    switch (stato) {
      case ACQUISITA:
        descr = DESC_ACQUISITA;
        break;
      case LAVORABILE:
        descr = DESC_LAVORABILE;
        break;
      case ACCODATA:
        descr = DESC_ACCODATA;
        break;
      case PRESAINCARICO:
        descr = DESC_PRESAINCARICO;
        break;
      case IN_VALIDAZIONE:
        descr = DESC_IN_VALIDAZIONE;
        break;
      case VALIDATA:
        descr = DESC_VALIDATA;
        break;
      case RIFIUTATA:
        descr = DESC_RIFIUTATA;
        break;
      case ATTESAEVASIONE:
        descr = DESC_ATTESAEVASIONE;
        break;
      case CESSATA:
        descr = DESC_CESSATA;
        break;
      case EVASA:
        descr = DESC_EVASA;
        break;
      case ACCETTATA:
        descr = DESC_ACCETTATA;
        break;
      default:
        descr = "";
        break;
    }
    return descr;
  }
  
}
