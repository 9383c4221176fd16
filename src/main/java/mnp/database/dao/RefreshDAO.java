/*
 * Reads the refresh-lock record from MNP_REFRESH_LOCK and returns it with its two dates already
 * converted to text.
 */
package mnp.database.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import mnp.objects.dao.RefreshInfo;

public class RefreshDAO extends BaseDAO 
{
	private static final String sqlload_refreshInfo = "SELECT ID_PROGR, DESCR_REFRESH, DATA_INIZIO_REFRESH, DATA_FINE_REFRESH, LOCK_REFRESH FROM MNP_REFRESH_LOCK ";

  /**
   * Only the first row returned is mapped, and the query has no WHERE or ORDER BY, so any other
   * rows are ignored; an empty table gives null.
   */
  public RefreshInfo getRefreshInfo() throws SQLException, Exception
  {
	  Connection conn = null;
	  PreparedStatement pstmt = null;
	  ResultSet rs = null;
	  RefreshInfo refreshInfo = null;
	  Object dataFine;
	  
	  // A new formatter is created on each call, so none is shared between threads. It writes a
	  // two-digit day and month, a four-digit year and a 24-hour time.
	  SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		
	  try
	  {
	    conn = this.getConnection();

	    pstmt = conn.prepareStatement(sqlload_refreshInfo);
	        
	    rs = pstmt.executeQuery();
	    
	    if (rs.next())
	    {
		    refreshInfo = new RefreshInfo();

			refreshInfo.setID_PROG(rs.getInt("ID_PROGR"));
			refreshInfo.setDESCR_REFRESH(rs.getString("DESCR_REFRESH"));
			// The cast requires the driver to return a java.util.Date or a subclass of it, such as
			// java.sql.Timestamp.
			refreshInfo.setDATA_INIZIO_REFRESH(sdf.format((Date)rs.getObject("DATA_INIZIO_REFRESH")));
	        dataFine = rs.getObject("DATA_FINE_REFRESH");
			// A NULL end date leaves DATA_FINE_REFRESH unset rather than formatting null.
			if (dataFine != null) refreshInfo.setDATA_FINE_REFRESH(sdf.format((Date)dataFine));
			refreshInfo.setLOCK_REFRESH(rs.getInt("LOCK_REFRESH"));
	    } 		
	  }		  
	  catch (SQLException sqle)
	  {
		throw sqle;
	  }
	  catch (Exception e)
	  {
	    throw e;
	  }
	  finally
	  { 
	    closeAll(rs, pstmt, conn);
	  }

	 return refreshInfo;    	
  }    
  

}
