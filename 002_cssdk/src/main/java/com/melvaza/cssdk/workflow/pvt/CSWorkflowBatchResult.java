/*
 * Carries a workflow query's result: a CSWorkflowData array plus a separate total match count,
 * both set only through the two-argument constructor, since no setters exist.
 */
package com.melvaza.cssdk.workflow.pvt;

/**
 * the bean class to returned from a workflow query method
 */
public class CSWorkflowBatchResult
{
   private CSWorkflowData[] workflows;
   private int totalMatches;

   public CSWorkflowData[] getWorkflows()
   {
      return workflows;
   }

   public int getTotalMatches()
   {
      return totalMatches;
   }

   /**
    * Leaves workflows null and totalMatches zero.
    */
   public CSWorkflowBatchResult() {};

   public CSWorkflowBatchResult(CSWorkflowData[] workflows, int totalMatches)
   {
      this.workflows = workflows;
      this.totalMatches = totalMatches;
   }
}
