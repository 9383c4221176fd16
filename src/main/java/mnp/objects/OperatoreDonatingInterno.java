/*
 * Holds two donating-operator string codes as public static fields declared without final.
 */
package mnp.objects;

public class OperatoreDonatingInterno {
	
  public static String OPERATORE_DONATING_TIMG = "TIMG";
  public static String OPERATORE_DONATING_COOP= "COOP";
}
