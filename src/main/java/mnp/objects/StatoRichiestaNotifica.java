/*
 * Int codes for notification outcomes, with no lookup method. They cover 0 to 10 but not in
 * declaration order (ACCETTATA is 0, MANUT_PROG is 3), so callers match on the constant rather
 * than on position.
 */
package mnp.objects;

public class StatoRichiestaNotifica {

  public static final int MANUT_PROG = 3;
  public static final int PRESA_IN_CARICO = 6;
  public static final int WAITING_LIST = 7;
  public static final int OVERFLOW = 8;
  public static final int COD_NON_UNIVOCO = 9;
  public static final int ACCETTATA = 0;
  public static final int RIFIUTATA = 1;
  public static final int ANNULLATA = 2;
  public static final int SOSPESA_PROG_HOC = 10;
  public static final int PORTING_OK = 4;
  public static final int PORTING_KO = 5;

  private StatoRichiestaNotifica() {

  }

}
