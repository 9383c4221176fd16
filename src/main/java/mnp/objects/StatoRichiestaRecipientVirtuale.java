/*
 * Defines the states of a virtual recipient request as integer codes with matching text labels,
 * plus one lookup from code to label. The lookup returns the DESC_ constants, so a label changed
 * in one of them changes what the lookup returns.
 */
package mnp.objects;

public class StatoRichiestaRecipientVirtuale
{

  /**
   * The codes run from 1 to 8, then 10 to 13. No constant has the value 9, so the lookup maps 9 to
   * an empty string.
   */
  public static final int ACQUISITA = 1;
  public static final int LAVORABILE = 2;
  public static final int ACCODATA = 3;
  public static final int PRESAINCARICO = 4;
  public static final int IN_VALIDAZIONE = 5;
  public static final int VALIDATA = 6;
  public static final int RIFIUTATA = 7;
  public static final int IN_CESSAZIONE = 8;

  public static final int CESSATA = 10;
  public static final int IN_ATTIVAZIONE = 11;
  public static final int EVASA = 12;
  public static final int ACCETTATA = 13;

  /**
   * The labels repeat the constant names. getStateDescription returns these instances, so
   * comparing its result with the DESC_ values by equals works.
   */
  public static final String DESC_ACQUISITA = "ACQUISITA";
  public static final String DESC_LAVORABILE = "LAVORABILE";
  public static final String DESC_ACCODATA = "ACCODATA";
  public static final String DESC_PRESAINCARICO = "PRESAINCARICO";
  public static final String DESC_IN_VALIDAZIONE = "IN_VALIDAZIONE";
  public static final String DESC_VALIDATA = "VALIDATA";
  public static final String DESC_RIFIUTATA = "RIFIUTATA";
  public static final String DESC_IN_CESSAZIONE = "IN_CESSAZIONE";
  public static final String DESC_CESSATA = "CESSATA";
  public static final String DESC_IN_ATTIVAZIONE = "IN_ATTIVAZIONE";
  public static final String DESC_EVASA = "EVASA";
  public static final String DESC_ACCETTATA = "ACCETTATA";

  private StatoRichiestaRecipientVirtuale ()
  {

  }

  /**
   * A value that no case matches, such as 0, 9 or 14, reaches the default and yields "", never
   * null.
   */
  public static String getStateDescription (int state)
  {
    String stateDesc = null;
    switch (state)
    {
      case ACQUISITA:
        stateDesc = DESC_ACQUISITA;
        break;
      case LAVORABILE:
        stateDesc = DESC_LAVORABILE;
        break;
      case ACCODATA:
        stateDesc = DESC_ACCODATA;
        break;
      case PRESAINCARICO:
        stateDesc = DESC_PRESAINCARICO;
        break;
      case IN_VALIDAZIONE:
        stateDesc = DESC_IN_VALIDAZIONE;
        break;
      case VALIDATA:
        stateDesc = DESC_VALIDATA;
        break;
      case RIFIUTATA:
        stateDesc = DESC_RIFIUTATA;
        break;
      case IN_CESSAZIONE:
        stateDesc = DESC_IN_CESSAZIONE;
        break;
      case CESSATA:
        stateDesc = DESC_CESSATA;
        break;
      case IN_ATTIVAZIONE:
        stateDesc = DESC_IN_ATTIVAZIONE;
        break;
      case EVASA:
        stateDesc = DESC_EVASA;
        break;
      case ACCETTATA:
        stateDesc = DESC_ACCETTATA;
        break;
      default:
        stateDesc = "";
        break;
    }
    return stateDesc;
  }

}
