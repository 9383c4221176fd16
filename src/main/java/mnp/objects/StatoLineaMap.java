/*
 * Non-instantiable holder of six line-state labels; PRE-PREATTIVO uses a hyphen where the other
 * multiword states use underscores, so comparisons need the exact text.
 */
package mnp.objects;

public class StatoLineaMap {

  private StatoLineaMap() {

  }

  public static final String STATO_ATTIVO = "ATTIVO";
  public static final String STATO_CESSATO = "CESSATO";
  public static final String STATO_PREATTIVATO = "PREATTIVATO";
  public static final String STATO_PRE_PREATTIVO = "PRE-PREATTIVO";
  public static final String STATO_FINE_CREDITO = "FINE_CREDITO";
  public static final String STATO_FINE_VALIDITA = "FINE_VALIDITA";

}
