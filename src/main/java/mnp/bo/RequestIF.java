package mnp.bo;

/**
 * A business request; its macro process type is D (donor), V (virtual donor) or W (virtual
 * recipient).
 */
public interface RequestIF {

    String getMacroProcessType();
}
