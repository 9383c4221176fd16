package it.valueteam.crontab.processexecutor;

import java.util.Arrays;

import weblogic.jndi.WLInitialContextFactory;

/**
 * STAND-IN for the crontab host's runner: loads the ProcessIF named by the first argument, runs
 * it with the other arguments, lets the in-VM queues deliver what the process queued (30 s at
 * most) and ends with status 0, or 1 when the process fails.
 */
public class ProcessExecutor {

    public static void main(String[] args) throws InterruptedException {
        int stato = 0;
        try {
            ProcessIF process = (ProcessIF) Class.forName(args[0]).getDeclaredConstructor().newInstance();
            process.execute(Arrays.copyOfRange(args, 1, args.length));
        } catch (Exception e) {
            e.printStackTrace();
            stato = 1;
        }
        WLInitialContextFactory.attendiConsegne(30000);
        System.exit(stato);
    }
}
