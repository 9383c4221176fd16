package it.valueteam.crontab.processexecutor;

/**
 * STAND-IN for the crontab host's process contract: a scheduled process is loaded by class name
 * and executed with its arguments.
 */
public interface ProcessIF {

    void execute(String[] args) throws Exception;

    boolean requiredTX();
}
