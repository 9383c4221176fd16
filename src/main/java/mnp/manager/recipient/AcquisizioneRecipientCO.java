package mnp.manager.recipient;

import java.io.Serializable;

/** A consumer recipient acquisition record. */
public class AcquisizioneRecipientCO implements Serializable {

    private static final long serialVersionUID = 1L;
}
