/*
 * Looks up log-code definitions joined with their per-process switch, and resolves a process name
 * to its code. Each method gets a connection from the base class, binds one string to a prepared
 * query, maps the rows into value objects, and releases the result set, statement and connection
 * in a finally block. No state is kept between calls beyond the fixed query strings, so the
 * methods can be called in any order.
 */
package mnp.database.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import mnp.objects.dao.AnagraficaLog;
import mnp.objects.dao.AnagraficaProcesso;

public class ProcessLoggerDAO extends BaseDAO implements ProcessLoggerDAOIF
{
  /**
   * Joins each log definition to its process-link row and filters on the process code, so one row
   * comes back for each log code linked to that process.
   */
  String sql_getAnagraficaLog = "SELECT AL.CODICE_LOG, AL.SEVERITA, AL.DESCRIZIONE, PL.LOG_ON FROM MNP_ANAGRAFICA_LOG AL, MNP_PROCESSO_LOG PL WHERE AL.CODICE_LOG=PL.CODICE_LOG AND PL.CODICE_PROCESSO=? ";
  /**
   * Same join filtered on the log code instead, so a code linked to several processes yields
   * several rows.
   */
  String sql_getAnagraficaLog1 = "SELECT AL.CODICE_LOG, AL.SEVERITA, AL.DESCRIZIONE, PL.LOG_ON FROM MNP_ANAGRAFICA_LOG AL, MNP_PROCESSO_LOG PL WHERE AL.CODICE_LOG=PL.CODICE_LOG AND PL.CODICE_LOG=? ";
  String sql_getAnagraficaProcesso = "SELECT CODICE_PROCESSO, NOME_PROCESSO FROM MNP_ANAGRAFICA_PROCESSO WHERE NOME_PROCESSO=? ";

  /**
   * Returns null, not an empty array, when the process has no linked log codes, so callers must
   * check for null before reading the length.
   */
  public AnagraficaLog[] getAnagraficaLog_proc(String CODICE_PROCESSO)throws SQLException, Exception
  {
	  AnagraficaLog[] anagLogSeq = null;
	  AnagraficaLog anagLog = null;
	  Connection conn = null;
	  PreparedStatement pstmt = null;
	  ResultSet rs = null;
	
	  Vector v = new Vector();
	
	  try
	  {
		  conn = this.getConnection();

		  pstmt = conn.prepareStatement(sql_getAnagraficaLog);
		  pstmt.setString(1, CODICE_PROCESSO);
		
	
		  rs = pstmt.executeQuery();
	
		  while (rs.next())
		  {
			  anagLog = new AnagraficaLog();
			  anagLog.setCODICE_LOG(rs.getString("CODICE_LOG"));
			  anagLog.setSEVERITA(rs.getString("SEVERITA"));
			  anagLog.setDESCRIZIONE(rs.getString("DESCRIZIONE"));
			  // JDBC getInt yields 0 when LOG_ON is SQL NULL, so a missing switch reads the same
			  // as a stored zero.
			  anagLog.setLOG_ON(rs.getInt("LOG_ON"));

			  v.addElement(anagLog);
		  }
		  
		  if (v.size()>0)
		  {
			  anagLogSeq = new AnagraficaLog[v.size()];
			  // The array is sized to the vector's count, so toArray fills that same array and
			  // keeps the order in which the rows were read.
			  anagLogSeq = (AnagraficaLog[])v.toArray(anagLogSeq);
		  }
	  } 
	  catch (SQLException sex)
	  {
		  anagLogSeq = null;
		  throw sex;
	  }
	  catch (Exception ex)
	  {
		  anagLogSeq = null;
		  throw ex;
	  }
	  finally
	  {
		  // Runs on success and on failure, so an exception reaches the caller only after the
		  // resources are released.
		  closeAll(rs, pstmt, conn);
	  }


	  return anagLogSeq;    	
  }

  public AnagraficaLog getAnagraficaLog_log(String CODICE_LOG)throws SQLException, Exception
  {
	  AnagraficaLog anagLog = null;
	  Connection conn = null;
	  PreparedStatement pstmt = null;
	  ResultSet rs = null;
	
	  try
	  {
		  conn = this.getConnection();
	
		  pstmt = conn.prepareStatement(sql_getAnagraficaLog1);
		  pstmt.setString(1, CODICE_LOG);
		
	
		  rs = pstmt.executeQuery();
	
		  // Only the first row is mapped. With no ORDER BY, the database decides which process row
		  // supplies LOG_ON when the code is linked to several.
		  if (rs.next())
		  {
			  anagLog = new AnagraficaLog();
			  anagLog.setCODICE_LOG(rs.getString("CODICE_LOG"));
			  anagLog.setSEVERITA(rs.getString("SEVERITA"));
			  anagLog.setDESCRIZIONE(rs.getString("DESCRIZIONE"));
			  anagLog.setLOG_ON(rs.getInt("LOG_ON"));
		  }
	  } 
	  catch (SQLException sex)
	  {
		  sex.printStackTrace();
		  anagLog = null;
		  throw sex;
	  }
	  catch (Exception ex)
	  {
		  ex.printStackTrace();
		  anagLog = null;
		  throw ex;
	  }
	  finally
	  {
		  closeAll(rs, pstmt, conn);
	  }


	  return anagLog;    	
  }    

  /**
   * Returns null when no process has this name; if several match, only the first row read is used.
   */
  public AnagraficaProcesso getAnagraficaProcesso_nome(String NOME_PROCESSO)throws SQLException, Exception
  {
	  AnagraficaProcesso anagProcesso = null;
	  
	  Connection conn = null;
	  PreparedStatement pstmt = null;
	  ResultSet rs = null;	  
	  
	  try
	  {
		 conn = this.getConnection();
	    
		 pstmt = conn.prepareStatement(sql_getAnagraficaProcesso);
		 pstmt.setString(1, NOME_PROCESSO);
		
		 rs = pstmt.executeQuery();
	    
		 if (rs.next())
		 {
		     anagProcesso = new AnagraficaProcesso();
			 anagProcesso.setCODICE_PROCESSO(rs.getString("CODICE_PROCESSO"));
		     anagProcesso.setNOME_PROCESSO(rs.getString("NOME_PROCESSO"));
	     } 		
	  }		  
	  catch (SQLException sex)
	  {
	    sex.printStackTrace();
		anagProcesso = null;
		throw sex;
	  }
	  catch (Exception ex)
	  { 
	    ex.printStackTrace();
		anagProcesso = null;
		throw ex;
	  }
	  finally
	  { 
	    closeAll(rs, pstmt, conn);
	  } 
   
	return anagProcesso;    	
  }    
    
}
