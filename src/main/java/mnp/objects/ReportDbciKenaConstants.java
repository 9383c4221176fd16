/*
 * Non-instantiable holder of a system id (99) and three string prefixes ending in an underscore;
 * its DONOR and RECIPIENT inner classes are empty.
 */
package mnp.objects;

public class ReportDbciKenaConstants {

  private ReportDbciKenaConstants() {

  }

  public static final int idSistemaDbciKena = 99;
  public static final String KENA_MNP_VAL = "KEN_MNP_VAL_";
  public static final String KEN_MNP_PIC = "KEN_MNP_PIC_";
  public static final String KENA_IO_MNP = "KEN_IO_MNP_";

  public class DONOR {

  }

  public class RECIPIENT {

  }

}
