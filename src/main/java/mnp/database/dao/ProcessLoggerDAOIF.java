/*
 * Declares the two log-definition lookups, by process code and by log code, that ProcessLoggerDAO
 * implements.
 */
package mnp.database.dao;

import java.sql.SQLException;

import mnp.objects.dao.AnagraficaLog;

public interface ProcessLoggerDAOIF
{
	public AnagraficaLog[] getAnagraficaLog_proc(String codice_processo)throws  SQLException, Exception;
	public AnagraficaLog getAnagraficaLog_log(String codice_log)throws  SQLException, Exception;
}
