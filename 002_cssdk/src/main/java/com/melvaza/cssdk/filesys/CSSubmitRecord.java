package com.melvaza.cssdk.filesys;

/**
 * The <code>CSSubmitRecord</code> interface represents a Submit
 * transaction (a Submit operation is associated with a single transaction).
 * A record object holds on to all the participants of a transaction.
 * <p>
 * A submit record or update record holds information about the
 * operation. Therefore an object of type CSRecord is defined by the
 * information in it. Read-only.
 */
public interface CSSubmitRecord extends CSRecord
{
    /**
     * Gets user specified comments for this transaction.
     * @return user specified comments
     */
    String getComment();

    /**
     * Gets the informational comment for this transaction.
     * @return info comment
     */
    String getInfoComment();

    /**
     * Gets edition area associated with this transaction.
     *
     * @return edition area associated with this transaction.
     */
    CSEdition getEdition();
}
