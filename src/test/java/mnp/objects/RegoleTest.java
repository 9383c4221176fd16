/*
 * Tests rule classes in the objects package. It checks the postpaid or prepaid classification of
 * donor lines, the state, file and process describers, the split of the daily recipient quota
 * between business and consumer, and the joined form of a SharePoint row.
 */
package mnp.objects;

import static mnp.objects.TipologiaUtenza.getTUTimDonorRequest;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

import mnp.objects.dao.sharepoint.FlussoSharePointOutRow;

public class RegoleTest {

    @Test
    public void consumerLinesAreClassifiedByTheirCodes() {
        // For CO, ABBONATO in the third argument gives POP and PREPAGATO gives PRP, whatever the
        // second argument says. A null or empty third argument falls back to the second. An
        // unknown second code gives null.
        assertEquals("POP", getTUTimDonorRequest("CO", null, "ABBONATO", null, null, null));
        assertEquals("PRP", getTUTimDonorRequest("CO", "POP", "PREPAGATO", null, null, null));
        assertEquals("PRP", getTUTimDonorRequest("CO", "PRP", "", null, null, null));
        assertEquals("POP", getTUTimDonorRequest("CO", "POP", null, null, null, null));
        assertNull(getTUTimDonorRequest("CO", "XXX", null, null, null, null));
    }

    @Test
    public void businessLinesArePostpaidOnlyForCodeA() {
        // For BU, third argument A is postpaid and B is prepaid. A null third argument falls back
        // to the second.
        assertEquals("POP", getTUTimDonorRequest("BU", null, "A", null, null, null));
        assertEquals("PRP", getTUTimDonorRequest("BU", null, "B", null, null, null));
        assertEquals("PRP", getTUTimDonorRequest("BU", "PRP", null, null, null, null));
    }

    @Test
    public void slavePrepaidLinesAndPcnProfilesCountAsPostpaid() {
        // A non-empty fourth argument with DUAL or AMSISDN makes a consumer line postpaid, but an
        // empty one does not. For BU, TCB_FIGLIA counts and DUAL does not. A sixth argument of PCN
        // makes a BU line postpaid.
        assertEquals("POP", getTUTimDonorRequest("CO", null, "PREPAGATO", "3330000000", "DUAL", null));
        assertEquals("POP", getTUTimDonorRequest("CO", "PRP", null, "3330000000", "AMSISDN", null));
        assertEquals("PRP", getTUTimDonorRequest("CO", null, "PREPAGATO", "", "DUAL", null));
        assertEquals("POP", getTUTimDonorRequest("BU", null, "C", "3330000000", "TCB_FIGLIA", null));
        assertEquals("PRP", getTUTimDonorRequest("BU", null, "C", "3330000000", "DUAL", null));
        assertEquals("POP", getTUTimDonorRequest("BU", null, "D", null, null, "PCN"));
    }

    @Test
    public void anUnclassifiedLineIsNeitherPrepaidNorPostpaid() {
        // With nothing to classify by, both checks are false.
        assertFalse(TipologiaUtenza.isTUTimDonorRequestPre("CO", null, null, null, null, null));
        assertFalse(TipologiaUtenza.isTUTimDonorRequestPop("CO", null, null, null, null, null));
    }

    @Test
    public void describersGiveTheirLabelOrTheirOwnAnswerForUnknownCodes() throws Exception {
        // Unknown codes get "", null or an exception, depending on the describer class. For
        // example, state -1 of the HZ cessation class throws with the code in its message.
        assertEquals("ANNULLATA_FORZATA", StatoRichiesta.getStatoDescr(22));
        assertEquals("", StatoRichiesta.getStatoDescr(21));
        assertEquals("VALIDATE OK", StatoRichiesta.getStatoConsoleDescr(StatoRichiesta.ACCETTATA));
        assertEquals("BLOCCATA", StatoRichiestaRec.getStatoDescr(99));
        assertNull(StatoRichiestaRec.getStatoDescr(18));
        assertEquals("", StatoRichiestaRec.getStatoConsoleDescr(17));
        assertEquals("PRESA_IN_CARICO", StatoRichiestaHZ.getStatoDescr(3));
        assertNull(StatoRichiestaPorting.getStatoDescr(8));
        assertEquals("TOTALE NON EVASE INVIATE", StatoRichiestaPorting.getStatoConsoleDescr(4));
        assertEquals("", StatoRichiestaRecipientVirtuale.getStateDescription(9));
        assertEquals("", StatoRichiestaDonorVirtuale.getStatoDescr(12));
        assertEquals("DA_VERIFICARE", StatoRichiestaHZCessOLO.getStatoDescr(10));
        try {
            StatoRichiestaHZCessOLO.getStatoDescr(StatoRichiestaHZCessOLO.NO_STATE);
            fail();
        } catch (Exception e) {
            assertEquals("Stato non esistente: -1", e.getMessage());
        }
        assertEquals("SBLOCCO_CREDITO_ANOMALO_FRODE", TipoFile.getDescr(TipoFile.SBLOCCOCREDITOANOMALO));
        assertNull(TipoFile.getDescr(13));
        String[][] combo = TipoProcesso.getValoreCombo();
        // The first combo row holds the process values and the second their descriptions, in
        // matching columns.
        assertEquals(TipoProcesso.RECIPIENTVIRTMVNOR, combo[0][2]);
        assertEquals(TipoProcesso.RECIPIENTVIRTMVNORDESC, combo[1][2]);
    }

    @Test
    public void theDailyQuotaIsCappedAndSplitByTheBusinessShare() {
        RipartizioneRichiesteRec r = new RipartizioneRichiesteRec(new Olo(), 3399, 500, 400, 30,
                new ListaMNPRecord[3], null);
        // 3500 - 3399 = 101 left today: round(30.3) business, the rest consumer
        assertEquals(30, r.getMaxBusiness());
        assertEquals(71, r.getMaxConsumer());
        // The three-element array gives three business requests to send and none for consumer.
        assertEquals(3, r.getRicDaInviareBu());
        assertEquals(0, r.getRicDaInviareCo());

        r = new RipartizioneRichiesteRec(new Olo(), 0, 500, 40, 50, null, null);
        // Here 40 is below the day's remainder, so 40 is split: 50% gives 20 business and 20
        // consumer.
        assertEquals(20, r.getMaxBusiness());
        assertEquals(20, r.getMaxConsumer());

        // The four-argument form splits 200 at 25%: 50 business and 150 consumer. The two-element
        // array counts as consumer requests to send.
        r = new RipartizioneRichiesteRec(200, 25, null, new ListaMNPRecord[2]);
        assertEquals(50, r.getMaxBusiness());
        assertEquals(150, r.getMaxConsumer());
        assertEquals(2, r.getRicDaInviareCo());
    }

    @Test
    public void theDailyCapacityComesFromSettings() {
        // Resources reads a system property before the file, so the capacity is 100: with 90
        // already used, 10 remain, split 5 and 5.
        System.setProperty("CAPACITA", "100");
        try {
            RipartizioneRichiesteRec r = new RipartizioneRichiesteRec(new Olo(), 90, 500, 400, 50, null, null);
            assertEquals(5, r.getMaxBusiness());
            assertEquals(5, r.getMaxConsumer());
            System.setProperty("CAPACITA", "tanti");
            try {
                new RipartizioneRichiesteRec(new Olo(), 90, 500, 400, 50, null, null);
                fail();
            } catch (NumberFormatException e) {
                // a capacity that is not a number stops the split
            }
        } finally {
            // Clearing the property lets later tests read the file value again.
            System.clearProperty("CAPACITA");
        }
    }

    @Test
    public void aSharePointRowJoinsItsFieldsWithTheConfiguredSeparator() {
        FlussoSharePointOutRow row = new FlussoSharePointOutRow();
        row.setProcesso("DONOR");
        row.setEvento("VALIDAZIONE");
        row.setStato("ACCETTATA");
        row.setTot("12");
        // Fields are joined with the configured separator ';'. Unset fields stay empty: processo
        // and evento fill the first two positions, stato the fifth and tot the eleventh.
        assertEquals("DONOR;VALIDAZIONE;;;ACCETTATA;;;;;;12", row.toString());
    }
}
