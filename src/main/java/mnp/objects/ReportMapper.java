/*
 * Non-instantiable holder of report-related string constants: single-letter process codes, their
 * longer names, and category labels.
 */
package mnp.objects;

public class ReportMapper {

  private ReportMapper() {

  }

  /**
   * Single-letter codes D and R; the matching full names follow in the _Name constants.
   */
  public static final String proc_DONOR = "D";
  public static final String proc_RECIPIENT = "R";

  public static final String proc_DONOR_Name = "DONOR";
  public static final String proc_RECIPIENT_Name = "RECIPIENT";
  public static final String proc_ALTRI_Name = "ALTRI";
  public static final String proc_MANCATE_AZIONI = "MANCATE_AZIONI";

  /**
   * DONOR and RECIPIENT repeat the text of the process names, so a value matches under either set,
   * while the MAV category is a free-text label containing spaces.
   */
  public static final String CRONTAB_REPORT_DONOR_CAT = "DONOR";
  public static final String CRONTAB_REPORT_RECIPIENT_CAT = "RECIPIENT";
  public static final String CRONTAB_REPORT_AOM_CAT = "AOM";
  public static final String CRONTAB_REPORT_SLA_CAT = "SLA";
  public static final String CRONTAB_REPORT_MAV_CAT = "Mancati ACK di Validazione";

}
