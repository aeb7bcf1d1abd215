/*
 * Starts a GreenMail SMTP server on a free port and sets the JVM's default mail session to it. It
 * then writes a text file, an XML report and a stylesheet, and sends the message that a mailer
 * config describes. The checks cover headers, recipients and the two body parts. They then show
 * that a config naming another host sends there, and that a config without content or with an
 * unknown recipient type is refused.
 */
package com.melvaza.sharedutils100.mail;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import javax.mail.Session;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.junit.jupiter.api.io.TempDir;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

class MailerTest
{
    @RegisterExtension
    static GreenMailExtension smtp = new GreenMailExtension(
            new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());

    @Test
    void sendsTheMessageTheConfigDescribes(@TempDir Path dir) throws Exception
    {
        // Mailer takes the JVM's default mail session; its port is set where the session is made.
        Properties props = new Properties();
        props.put("mail.smtp.host", "127.0.0.1");
        props.put("mail.smtp.port", String.valueOf(smtp.getSmtp().getPort()));
        // Only the first getDefaultInstance call in a JVM sets the properties; later calls return
        // that same session.
        Session.getDefaultInstance(props, null);

        Path text = Files.writeString(dir.resolve("note.txt"), "Build 42 is ready.");
        Path xml = Files.writeString(dir.resolve("report.xml"), "<report><item>alpha</item></report>");
        Path xsl = Files.writeString(dir.resolve("report.xsl"),
                "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
                + "<xsl:template match=\"/\"><html><body><xsl:value-of select=\"report/item\"/></body></html></xsl:template>"
                + "</xsl:stylesheet>");
        // One To and one Cc recipient, a custom header, and two content parts that each name the
        // handler class that builds them; the XSLT part gets its stylesheet as a param.
        String config =
              "<mailer-config host=\"127.0.0.1\" protocol=\"smtp\" session-debug=\"false\">"
            + " <header>"
            + "  <properties><property name=\"X-Build\" value=\"42\"/></properties>"
            + "  <sender>builder@example.test</sender>"
            + "  <recipients>"
            + "   <recipient>anna@example.test</recipient>"
            + "   <recipient type=\"cc\">bert@example.test</recipient>"
            + "  </recipients>"
            + "  <subject>Nightly build</subject>"
            + " </header>"
            + " <body>"
            + "  <content handler=\"com.melvaza.sharedutils100.mail.TextContentHandler\" source=\"" + text + "\"/>"
            + "  <content handler=\"com.melvaza.sharedutils100.mail.XsltContentHandler\" source=\"" + xml + "\" type=\"text/html\">"
            + "   <param name=\"stylesheet\" value=\"" + xsl + "\"/>"
            + "  </content>"
            + " </body>"
            + "</mailer-config>";

        new Mailer(new MailerConfig(config)).send();

        // GreenMail keeps one copy per recipient, so two recipients give two messages.
        assertTrue(smtp.waitForIncomingEmail(5000, 2));
        MimeMessage[] received = smtp.getReceivedMessages();
        assertEquals(2, received.length);
        MimeMessage msg = received[0];
        assertEquals("Nightly build", msg.getSubject());
        assertEquals("builder@example.test", msg.getFrom()[0].toString());
        assertEquals("anna@example.test", msg.getRecipients(jakarta.mail.Message.RecipientType.TO)[0].toString());
        assertEquals("bert@example.test", msg.getRecipients(jakarta.mail.Message.RecipientType.CC)[0].toString());
        assertEquals("42", msg.getHeader("X-Build")[0]);
        MimeMultipart parts = (MimeMultipart) msg.getContent();
        assertEquals(2, parts.getCount());
        // trim drops any line ending the text part carries.
        assertEquals("Build 42 is ready.", GreenMailUtil.getBody(parts.getBodyPart(0)).trim());
        assertTrue(parts.getBodyPart(1).getContentType().startsWith("text/html"));
        // The stylesheet turned <item>alpha</item> into the text of the body element.
        assertTrue(GreenMailUtil.getBody(parts.getBodyPart(1)).contains("<body>alpha</body>"));

        // A second Mailer with another host sends to that host, not to the first one's.
        GreenMail other = new GreenMail(new ServerSetup(smtp.getSmtp().getPort(), "127.0.0.2", ServerSetup.PROTOCOL_SMTP));
        other.start();
        try
        {
            new Mailer(new MailerConfig(config.replace("host=\"127.0.0.1\"", "host=\"127.0.0.2\""))).send();
            assertTrue(other.waitForIncomingEmail(5000, 2));
            // The first server still holds only the first two messages.
            assertEquals(2, smtp.getReceivedMessages().length);
        }
        finally
        {
            other.stop();
        }

        // A config without content is refused before anything is sent.
        MailerConfig empty = new MailerConfig(config.replaceAll("<body>.*</body>", "<body/>"));
        // The config object is built, but send refuses the empty body.
        assertThrows(MailConfigException.class, () -> new Mailer(empty).send());
        // An unknown recipient type fails in the MailerConfig constructor itself, before any
        // Mailer exists.
        assertThrows(MailConfigException.class,
                () -> new MailerConfig(config.replace("type=\"cc\"", "type=\"xx\"")));
    }
}
