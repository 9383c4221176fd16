/*
 * Returns the command names a given profile may use on one fixed page of a fixed domain.
 * listFunctionApplication binds the profile together with two preset instance values and passes
 * the result set to caricaComandi. caricaComandi only reads the rows, and the caller closes the
 * result set afterwards.
 */
package mnp.database.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class ProfiloDAO extends BaseDAO {

	/**
	 * Bound as the domain code, the second query parameter.
	 */
	protected String DOMINIO_MNP = "MNP";

	/**
	 * Bound as jsp_name, the third query parameter.
	 */
	protected String BANNER_MNP = "Banner MNP";

	/**
	 * dato un profilo dato un dominio ;
	 * Ritorna sotto forma di Lista lista dei comandi disponibili 
	 * per una certa applicazione
	 */
	private static final String sql_funzBYProfileDominio = "SELECT comando_funz "
			+ "FROM   mnp_profili_funzionalita,mnp_funzionalita_gui,mnp_dominio_funzioni "
			+ "WHERE  mnp_funzionalita_gui.codice_dominio = mnp_dominio_funzioni.codice_dominio AND "
			+ "   mnp_profili_funzionalita.id_prog = mnp_funzionalita_gui.id_prog AND "
			+ "   mnp_profili_funzionalita.codice_profilo=? AND "
			+ "   mnp_dominio_funzioni.codice_dominio=? AND "
			+ "   mnp_funzionalita_gui.jsp_name =? ";

	public ProfiloDAO() {
	}

	/**
	 * Yields an empty list when the profile has no matching functions. Rows are not deduplicated,
	 * so a command reached through several rows appears more than once.
	 */
	public ArrayList listFunctionApplication(String _profilo)
			throws SQLException, Exception {

		ArrayList ret = new ArrayList();
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			conn = this.getConnection();
			pstmt = conn.prepareStatement(sql_funzBYProfileDominio);
			pstmt.setString(1, _profilo);
			pstmt.setString(2, DOMINIO_MNP);
			pstmt.setString(3, BANNER_MNP);
			rs = pstmt.executeQuery();
			ret = caricaComandi(rs);

		} catch (SQLException sqlex) {

			throw sqlex;

		} catch (Exception ex) {

			throw ex;

		} finally {

			closeAll(rs, pstmt, conn);
		}

		return (ret);
	}

	/**
	 * Reads every remaining row in the order returned and adds comando_funz as a string, which is
	 * null for a SQL NULL. It never closes the result set.
	 */
	private ArrayList caricaComandi(ResultSet rs) throws Exception,
			SQLException {

		ArrayList ret = new ArrayList();
		String o = null;
		try {
			while (rs.next()) {
				o = rs.getString("comando_funz");
				ret.add(o);

			}
			return ret;
		} catch (SQLException sqle) {
			throw sqle;
		} catch (Exception e) {
			throw e;
		}

	}

}
