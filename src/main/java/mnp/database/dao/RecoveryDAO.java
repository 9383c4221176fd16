/*
 * Stores and manages recovery requests in MNP_RECOVERY_OUT, where each row is addressed by the
 * pair UNIQUE_ID and RECOVERY_TYPE. A request is created with insertRequest, then its state and
 * redelivery counter are changed through the two update methods. It can be read back by key or
 * listed by state, and deleteByPrimaryKey removes it. Every method opens its own connection, binds
 * parameters by position and closes resources in finally, printing the stack trace of any
 * exception before rethrowing it.
 */
package mnp.database.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import mnp.objects.dao.RecoveryDTO;

public class RecoveryDAO extends BaseDAO{

	 private static final String RECOVERY_TABLE = "MNP_RECOVERY_OUT";
	
	 
	 /**
	  * SELECT * lets the mapping read columns by name, so the column order in the table does not
	  * matter.
	  */
	 private static final String sqlFindByPrimaryKey ="SELECT * FROM "+RECOVERY_TABLE + " WHERE UNIQUE_ID=? AND RECOVERY_TYPE=?"; 
	 
	 /**
	  * Only four columns are written; STATO_MESSAGGIO, REDELIVERY_COUNT and
	  * DATA_ULTIMO_AGGIORNAMENTO take whatever the table supplies for columns left unset.
	  */
	 private static final String sqlInsertRequest = "INSERT INTO "+RECOVERY_TABLE + " (UNIQUE_ID, MESSAGE_ID, ECCEZIONE_AVVENUTA, RECOVERY_TYPE)" +
	 		" VALUES (?,?,?,?)";
	 
	 private static final String sqlUpdateStatoMessaggio = "UPDATE "+RECOVERY_TABLE + " SET STATO_MESSAGGIO=? WHERE UNIQUE_ID=? AND RECOVERY_TYPE=?";  
	
	 /**
	  * REDELIVERY_COUNT is set to the value passed, not incremented in SQL, so the caller must
	  * compute the next count (for example, read 2 and write 3). The update time comes from the
	  * database clock.
	  */
	 private static final String sqlUpdateRedeliveryCount = "UPDATE "+RECOVERY_TABLE + " SET " +
	 		"ECCEZIONE_AVVENUTA=?,  " +
	 		"REDELIVERY_COUNT=?, " +
	 		"DATA_ULTIMO_AGGIORNAMENTO=SYSDATE " +
	 		"WHERE UNIQUE_ID=? AND RECOVERY_TYPE=?";  
	 
	 private static final String sqlDeleteByPrimaryKey = "DELETE FROM " + RECOVERY_TABLE +" WHERE UNIQUE_ID=? AND RECOVERY_TYPE=?";
	 
	 /**
	  * There is no ORDER BY, so the database chooses the order of the rows.
	  */
	 private static final String sqlFindByStatoMessaggio= "SELECT * FROM "+RECOVERY_TABLE + " WHERE STATO_MESSAGGIO=?";
	 
	 /**
	  * metodo per la ricerca di un record della tabella RECOVERY_TABLE tramite la sua chiave primaria 
	  * (UNIQUE_ID, RECOVERY_TYPE)
	  * @param uniqueId
	  * @param recoveryType
	  * @return record di tipo RecoveryDTO
	  */
	 public RecoveryDTO findByPrimaryKey(Long uniqueId, int recoveryType) throws Exception{
			RecoveryDTO dto = null;		
			PreparedStatement pstmt = null;
			Connection c = null;
			ResultSet rs = null;
			
			try{	
				c = this.getConnection();	
												
				pstmt = c.prepareStatement(sqlFindByPrimaryKey);															
				// The Long is unboxed here, so a null uniqueId throws NullPointerException before
				// the query runs.
				pstmt.setLong(1,uniqueId);
				pstmt.setInt(2,recoveryType);				
				rs = pstmt.executeQuery();
				
				// Returns null when no row has this key; even with several matches, only one row
				// is read.
				if (rs.next()) {
					dto= new RecoveryDTO();
					dto.setUniqueId(new Long(rs.getLong("UNIQUE_ID")));
					dto.setMessageId(rs.getString("MESSAGE_ID"));
					// getInt turns SQL NULL into 0, so a NULL state or redelivery count reads as
					// 0.
					dto.setStatoMessaggio(rs.getInt("STATO_MESSAGGIO"));	
					dto.setEccezioneAvvenuta(rs.getString("ECCEZIONE_AVVENUTA"));
					dto.setRedeliveryCount(rs.getInt("REDELIVERY_COUNT"));
					dto.setRecoveryType(rs.getInt("RECOVERY_TYPE"));
				}
		}catch(SQLException sqle){
			sqle.printStackTrace();
			throw sqle;
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}finally{
			closeAll(rs,pstmt,c);
		}
		
		return dto;
	}	
	

	 /**
	  * Crea una nuova richiesta di recovery
	  * 
	  * @param dto
	  * @throws Exception
	  */
	public void insertRequest(RecoveryDTO dto) throws Exception{
			
			PreparedStatement pstmt = null;
			Connection c = null;
			
			try{
					c = this.getConnection();
					pstmt = c.prepareStatement(sqlInsertRequest);
										
					// getUniqueId is unboxed into setLong, so the DTO must carry a non-null id.
					pstmt.setLong(1,dto.getUniqueId());
					pstmt.setString(2, dto.getMessageId());					
					pstmt.setString(3, dto.getEccezioneAvvenuta());
					pstmt.setInt(4, dto.getRecoveryType());			
																														
					pstmt.executeUpdate();
					
			}catch(SQLException sqle){
				sqle.printStackTrace();
				throw sqle;
			}catch(Exception e){
				e.printStackTrace();
				throw e;
			}finally{		
				// An update produces no result set, so null is passed in its place.
				closeAll(null,pstmt,c);		
			}
		}
	
	/**
	 * Aggiorna lo stato del messaggio
	 * @param dto contenente il nuovo stato del messaggio
	 * @throws Exception
	 */
	public void updateStatoMessaggio(RecoveryDTO dto) throws Exception{
			
			PreparedStatement pstmt = null;
			Connection c = null;
			
			try{
					c = this.getConnection();
					pstmt = c.prepareStatement(sqlUpdateStatoMessaggio);
					
					// Only the state changes. When no row matches the key, executeUpdate affects
					// zero rows and the method still returns normally.
					pstmt.setInt(1, dto.getStatoMessaggio());
					pstmt.setLong(2,dto.getUniqueId());
					pstmt.setInt(3, dto.getRecoveryType());
					
										
					pstmt.executeUpdate();
					
			}catch(SQLException sqle){
				sqle.printStackTrace();
				throw sqle;
			}catch(Exception e){
				e.printStackTrace();
				throw e;
			}finally{
				closeAll(null,pstmt,c);
			}
		}
	
	/**
	 * Aggiorna il contatore dei tentativi di redelivery
	 * 
	 * @param dto contentente il recoveryType, uniqueId, il contatore e la relativa eccezione che si è verificata durante un tentativo di recovery
	 * @throws Exception
	 */
	public void updateRedeliveryCount(RecoveryDTO dto) throws Exception{
			
			PreparedStatement pstmt = null;
			Connection c = null;
			
			try{
					c = this.getConnection();
					pstmt = c.prepareStatement(sqlUpdateRedeliveryCount);		

					// Parameter positions follow the SET clause first (exception text, then
					// count), then the two key columns.
					pstmt.setString(1, dto.getEccezioneAvvenuta());
					pstmt.setInt(2, dto.getRedeliveryCount());
					pstmt.setLong(3, dto.getUniqueId());
					pstmt.setInt(4, dto.getRecoveryType());
															
					pstmt.executeUpdate();
					
			}catch(SQLException sqle){
				sqle.printStackTrace();
				throw sqle;
			}catch(Exception e){
				e.printStackTrace();
				throw e;
			}finally{		
				closeAll(null,pstmt,c);		
			}
		}
	
	/**
	 * Elimina un record dalla tabella RECOVERY_OUT passata la sua chiave
	 * @param uniqueId
	 * @param recoveryType
	 * @return numero di record eliminati
	 * @throws Exception
	 */
	public int deleteByPrimaryKey(Long uniqueId, int recoveryType) throws Exception{
			PreparedStatement pstmt = null;
			Connection c = null;
			// On success this -1 is replaced by the affected-row count, and failures are rethrown,
			// so callers see 0 or more; 0 means no row had that key.
			int result=-1;
			
			try{
					c = this.getConnection();							
					pstmt = c.prepareStatement(sqlDeleteByPrimaryKey);
		
					pstmt.setLong(1, uniqueId);
					pstmt.setInt(2, recoveryType);
																											
					result = pstmt.executeUpdate();
															
			}catch(SQLException sqle){
				sqle.printStackTrace();
				throw sqle;
			}catch(Exception e){
				e.printStackTrace();
				throw e;
			}finally{		
				closeAll(null,pstmt,c);		
			}
			
			return result;
		}
	
	/**
	 * Ritorna una lista di record con lo stato uguale al valore passato come parametro
	 * @param statoMessaggio
	 * @return List<RecoveryDTO>
	 * @throws Exception
	 */
	public List findByStatoMessaggio(int statoMessaggio) throws Exception{
		
		PreparedStatement pstmt = null;
		Connection c = null;
		ResultSet rs = null;
		
		RecoveryDTO dto = null;
		// Returns an empty list, not null, when no row has the requested state.
		List result = new ArrayList();
		try{
			c = this.getConnection();
																
		pstmt = c.prepareStatement(sqlFindByStatoMessaggio);															
		pstmt.setInt(1, statoMessaggio);
		rs = pstmt.executeQuery();
		
		while(rs.next()){
			dto= new RecoveryDTO();
			dto.setUniqueId(new Long(rs.getLong("UNIQUE_ID")));
			dto.setMessageId(rs.getString("MESSAGE_ID"));
			dto.setStatoMessaggio(rs.getInt("STATO_MESSAGGIO"));	
			dto.setEccezioneAvvenuta(rs.getString("ECCEZIONE_AVVENUTA"));
			dto.setRedeliveryCount(rs.getInt("REDELIVERY_COUNT"));
			dto.setRecoveryType(rs.getInt("RECOVERY_TYPE"));
			
			result.add(dto);
		}
			
		}catch(SQLException sqle){
			sqle.printStackTrace();
			throw sqle;
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}finally{
			closeAll(rs,pstmt,c);
		}
		
		return result;
	}
}
