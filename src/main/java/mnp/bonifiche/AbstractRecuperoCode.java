/*
 * Template for batch processes that replay one system's queues. Subclasses supply the controller
 * and a display name. execute logs the start, passes an optional first argument to recuperoQueue,
 * and logs the end. A failure is logged with an error marker and rethrown unchanged.
 */
package mnp.bonifiche;

import it.valueteam.crontab.processexecutor.ProcessIF;

import mnp.systemcontroller.SystemControllerIF;

public abstract class AbstractRecuperoCode implements ProcessIF {

    /**
     * Recupero delle code del sistema restituito da getSystemController
     * 
     * @throws Exception
     */
    public void execute(String[] args) throws Exception {
        String system = getSystemControllerName();

        try {
            System.out.println("Inizio Processo recupero tabelle di " + system);
            SystemControllerIF sc = getSystemController();

            // A null or empty args array becomes a null argument; only args[0] is ever used.
            String arg = args == null || args.length == 0 ? null : args[0];
            System.out.println("ARG: " + arg);

            sc.recuperoQueue(arg);
            System.out.println("Fine Processo recupero tabelle di " + system);
        } catch (Exception e) {
            System.out.println("Fine Processo recupero tabelle di " + system + " con errori");
            throw e;
        }
    }

    public boolean requiredTX() {
        return false;
    }

    protected abstract SystemControllerIF getSystemController() throws Exception;

    protected abstract String getSystemControllerName();
}
