package mnp.database;

import javax.naming.InitialContext;
import javax.transaction.UserTransaction;

/**
 * Begins and ends the server's UserTransaction.
 */
public class UserTransactionUtility {

    private UserTransactionUtility() {
    }

    public static UserTransaction beginUserTransaction() throws Exception {
        UserTransaction uTX = (UserTransaction) new InitialContext()
                .lookup("javax.transaction.UserTransaction");
        uTX.begin();
        return uTX;
    }

    /** Commits or rolls back; nothing to do when the transaction never began. */
    public static void endUserTransaction(UserTransaction uTX, boolean commit) throws Exception {
        if (uTX == null)
            return;
        if (commit)
            uTX.commit();
        else
            uTX.rollback();
    }
}
