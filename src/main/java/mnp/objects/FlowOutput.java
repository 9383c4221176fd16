package mnp.objects;

/** Marks a record written to an outbound flow. */
public interface FlowOutput {
}
