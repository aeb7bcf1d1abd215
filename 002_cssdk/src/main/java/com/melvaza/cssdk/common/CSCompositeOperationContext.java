package com.melvaza.cssdk.common;

import com.melvaza.cssdk.access.CSOperation;

/**
 * This class contains an operation that should be used when creating a
 * client.
 */
public class CSCompositeOperationContext {

    /**
     * Holds null until it is set by the constructor or by setOperation.
     */
    protected CSOperation operation;

    /**
     * Constructor
     */
    public CSCompositeOperationContext() {
    }

    /**
     * Constructor
     *
     * @param operation - the operation to store
     */
    public CSCompositeOperationContext(CSOperation operation) {
        this.operation = operation;
    }

    /**
     * Return the operation that was stored in this context
     *
     * @return CSOperation - the operation
     */
    public CSOperation getOperation() {
        return operation;
    }

    /**
     * Sets the operation in this context
     *
     * @param operation the operation to set
     */
    public void setOperation(CSOperation operation) {
        this.operation = operation;
    }


    /**
     * To string method
     *
     * @return the name of the class and this object's data
     */
    public String toString() {
        StringBuffer result = new StringBuffer(getClass().getName() + "{");

        // Throws NullPointerException when no operation has been set, for example after the
        // no-argument constructor.
        result.append("operation:").append(getOperation().getName()).
                append(",");

        result.append("}");
        return result.toString();
    }

}
