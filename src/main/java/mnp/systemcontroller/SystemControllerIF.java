package mnp.systemcontroller;

/**
 * A system's controller: recovers the queues of its event handlers.
 */
public interface SystemControllerIF {

    /** Recovers the handler named by arg, or all of them when arg is null. */
    void recuperoQueue(String arg) throws Exception;
}
