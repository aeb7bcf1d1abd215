/*
 * Parses the comments XML of a workflow event into CSComment objects with WfHelper.getComments.
 */
package com.melvaza.cssdk.sci.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.melvaza.cssdk.workflow.CSComment;

import java.util.Date;

import org.junit.jupiter.api.Test;

/** WfHelper reading the comments XML the server answers for a workflow event. */
class WfHelperTest
{
    @Test
    void commentsOfAnEventKeepTheirTaskUserAndDate() throws Exception
    {
        // The date attribute counts seconds, so the expected Date is 1059689550 times 1000
        // milliseconds. Markup inside the comment is dropped, leaving only its text.
        CSComment[] comments = WfHelper.getComments("<comments>"
                + "<comment date='1059689550' user='jdoe' task='1293'>this is my <b>wonderful</b> comment</comment></comments>");
        assertEquals(1, comments.length);
        assertEquals(1293, comments[0].getTaskId());
        assertEquals("jdoe", comments[0].getCreator());
        assertEquals("this is my wonderful comment", comments[0].getComment());
        assertEquals(new Date(1059689550000L), comments[0].getCreationDate());
    }
}
