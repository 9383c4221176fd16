package mnp.database.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import mnp.utility.Resources;

/**
 * Base of the DAOs: connections come from the server's DataSource, looked up in JNDI.
 */
public class BaseDAO {

    /** Builds one object from the current row. */
    public interface RigaMapper<T> {
        T mappa(ResultSet rs) throws SQLException;
    }

    protected Connection getConnection() throws Exception {
        DataSource ds = (DataSource) new InitialContext().lookup(Resources.getDataSourceName());
        return ds.getConnection();
    }

    /** Closes whatever is not null; a failure to close is only printed. */
    protected void closeAll(ResultSet rs, Statement stmt, Connection conn) {
        try {
            if (rs != null)
                rs.close();
            if (stmt != null)
                stmt.close();
            if (conn != null)
                conn.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Runs an INSERT, UPDATE or DELETE with its parameters; returns the rows changed. */
    protected int eseguiUpdate(String sql, Object... params) throws Exception {
        Connection conn = null;
        PreparedStatement pstmt = null;
        try {
            conn = getConnection();
            pstmt = prepara(conn, sql, params);
            return pstmt.executeUpdate();
        } finally {
            closeAll(null, pstmt, conn);
        }
    }

    /** Runs a query with its parameters; one object a row, an empty list when none. */
    protected <T> List<T> eseguiQuery(String sql, RigaMapper<T> mapper, Object... params) throws Exception {
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        List<T> ret = new ArrayList<T>();
        try {
            conn = getConnection();
            pstmt = prepara(conn, sql, params);
            rs = pstmt.executeQuery();
            while (rs.next())
                ret.add(mapper.mappa(rs));
        } finally {
            closeAll(rs, pstmt, conn);
        }
        return ret;
    }

    /** The first object of the query, or null when no row matches. */
    protected <T> T eseguiQueryUnica(String sql, RigaMapper<T> mapper, Object... params) throws Exception {
        List<T> ret = eseguiQuery(sql, mapper, params);
        return ret.isEmpty() ? null : ret.get(0);
    }

    private PreparedStatement prepara(Connection conn, String sql, Object... params) throws SQLException {
        PreparedStatement pstmt = conn.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            Object p = params[i];
            pstmt.setObject(i + 1, p instanceof Date ? new Timestamp(((Date) p).getTime()) : p);
        }
        return pstmt;
    }

    /** A NUMBER column as Long, null for SQL NULL. */
    protected static Long getLong(ResultSet rs, String colonna) throws SQLException {
        long v = rs.getLong(colonna);
        return rs.wasNull() ? null : Long.valueOf(v);
    }
}
