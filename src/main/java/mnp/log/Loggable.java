package mnp.log;

import mnp.objects.LogInfo;

/**
 * A process that writes through a ProcessLogger tells it where and what to log.
 */
public interface Loggable {

    LogInfo getLogInfo() throws Exception;
}
