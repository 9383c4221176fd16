package it.valueteam.crontab.processexecutor;

import java.util.Arrays;

/**
 * STAND-IN for the crontab host's runner: loads the ProcessIF named by the first argument, runs
 * it with the other arguments and ends with status 0, or 1 when the process fails.
 */
public class ProcessExecutor {

    public static void main(String[] args) {
        try {
            ProcessIF process = (ProcessIF) Class.forName(args[0]).getDeclaredConstructor().newInstance();
            process.execute(Arrays.copyOfRange(args, 1, args.length));
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
        System.exit(0);
    }
}
