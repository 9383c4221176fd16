package mnp.objects;

import java.io.Serializable;

/** A record of an MNP request list, handed between the balancing steps. */
public class ListaMNPRecord implements Serializable {

    private static final long serialVersionUID = 1L;
}
