package com.melvaza.cssdk.search;

/**
 * Comparison operators used in building metadata queries.
 * 
 * <div class="ClassAttrTableHeading">Class Summary</div>
 * <table class="ClassAttrTableText">
 * <colgroup><col width="10%" /><col>
 * <tr>
 * 	<td class="ClassAttrTableCell"><code>CSOperator.EQUALS</code></td>
 * 	<td class="ClassAttrTableCell" width="90%">equal to</td>
 * </tr>
 * <tr>
 * 	<td class="ClassAttrTableCell"><code>CSOperator.GREATER_THAN_OR_EQUAL</code></td>
 * 	<td class="ClassAttrTableCell">greater than or equal to</td>
 * </tr>
 * <tr>
 *  <td class="ClassAttrTableCell"><code>CSOperator.LESS_THAN_OR_EQUAL</code></td>
 *  <td class="ClassAttrTableCell">less than or equal to</td>
 * </tr>
 * <tr>
 *  <td class="ClassAttrTableCell"><code>CSOperator.GREATER_THAN</code></td>
 *  <td class="ClassAttrTableCell">greater than</td>
 * </tr>
 * <tr>
 *  <td class="ClassAttrTableCell"><code>CSOperator.LESS_THAN</code></td>
 *  <td class="ClassAttrTableCell">less than</td>
 * </tr>
 * <tr>
 *  <td class="ClassAttrTableCell"><code>CSOperator.NOT_EQUALS</code></td>
 *  <td class="ClassAttrTableCell">not equal to</td>
 * </tr>
 * </table>
 */

public class CSOperator
{
	/**
	 * <code>CSOperator</code> instance that compares for equality (
	 * <code>=</code>).
	 */
	public static CSOperator EQUALS = new CSOperator("EQ");

	/**
	 * <code>CSOperator</code> instance that compares for greater than or
	 * equal to (<code>&gt;=</code>).
	 */
	public static CSOperator GREATER_THAN_OR_EQUAL = new CSOperator("GE");

	/**
	 * <code>CSOperator</code> instance that compares for less than or equal
	 * to (<code>&lt;=</code>).
	 */
	public static CSOperator LESS_THAN_OR_EQUAL = new CSOperator("LE");

	/**
	 * <code>CSOperator</code> instance that compares for greater than (
	 * <code>&gt;</code>).
	 */
	public static CSOperator GREATER_THAN = new CSOperator("GT");

	/**
	 * <code>CSOperator</code> instance that compares for less than (
	 * <code>&lt;</code>).
	 */
	public static CSOperator LESS_THAN = new CSOperator("LT");

	/**
	 * <code>CSOperator</code> instance that compares for inequality (
	 * <code>!=</code>).
	 */
	public static CSOperator NOT_EQUALS = new CSOperator("NEQ");

	/**
	 * Private constructor
	 */
	private CSOperator(String operator)
	{
		// The private constructor limits instances to the six constants above.
		this.operator = operator;
	}

	/**
	 * Returns the operator.
	 * 
	 * @return operator
	 */
	protected String getOperator()
	{
		// Returns the short wire code, such as "GE", that CSFieldConstraint writes into the query.
		return operator;
	}

	private String operator;

};
