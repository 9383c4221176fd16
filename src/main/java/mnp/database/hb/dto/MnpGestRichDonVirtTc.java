package mnp.database.hb.dto;

/**
 * The TC row of a virtual donor request (MNP_GEST_RICH_DON_VIRT_TC).
 */
public class MnpGestRichDonVirtTc extends MnpGestRichVirtTc {
}
