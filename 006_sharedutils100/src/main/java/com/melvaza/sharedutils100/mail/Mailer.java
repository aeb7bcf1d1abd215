package com.melvaza.sharedutils100.mail;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.commons.lang.ArrayUtils;

/**
 * This class provides methods that can be use to send email using Java mail lib
 * Please refer to MailerConfig class to see what fields need to be set before e-mail can be send
 *
 */
public class Mailer {

	private MailerConfig config;
	
	/**
	 * @param config MailerConfig instance
	 */
	public Mailer(MailerConfig config) {
		this.config = config;
	}
	
	/**
	 * This method sends out email
	 * @throws MessagingException
	 * @throws MailConfigException
	 */
	public void send() throws MessagingException, MailConfigException {
		
        Properties props = new Properties();
        props.put("mail.smtp.host", config.getHost());

        // The JVM's default session keeps the settings made where it was created, such as the port;
        // each send takes a new session over a copy of them, so this config's host is always used.
        Properties sessionProps = (Properties) Session.getDefaultInstance(props,null).getProperties().clone();
        sessionProps.put("mail.smtp.host", config.getHost());
        Session session = Session.getInstance(sessionProps,null);
        session.setDebug(config.isSessionDebug());

        MimeMessage msg = new MimeMessage(session);
        
        Properties headerProps = config.getHeaderProperties();
        if (headerProps != null) {
        	// Headers are set before the From, Subject and Date fields below, so a header with one
        	// of those names is overwritten.
        	for( Iterator iter =  headerProps.entrySet().iterator(); iter.hasNext(); ) {
        		Map.Entry entry = (Map.Entry) iter.next();
        		msg.setHeader(entry.getKey().toString(), entry.getValue().toString());
        	}	
        }

        msg.setFrom(new InternetAddress(config.getSender()));
        msg.setRecipients(Message.RecipientType.TO, config.getToRecipientAddresses());
        msg.setRecipients(Message.RecipientType.CC, config.getCcRecipientAddresses());
        msg.setRecipients(Message.RecipientType.BCC, config.getBccRecipientAddresses());
        msg.setSubject(config.getSubject());
        msg.setSentDate(new Date());
        
        DataSource[] dataSources = config.getDataSources();
        if (ArrayUtils.isEmpty(dataSources)) {
        	// The check runs only after the message is built, but nothing is sent when there is no
        	// content.
        	throw new MailConfigException("no content to send.");
        }
        
        int dataSourcesLength = dataSources.length;
        
        // single content
        if (dataSourcesLength == 1) {
        	msg.setDataHandler(new DataHandler(dataSources[0]));
        }
        
        // multi content
        else {
	        Multipart multipart = new MimeMultipart();
	        MimeBodyPart part;
	        
	        for (int i = 0; i < dataSourcesLength; i++) {
	        	part = new MimeBodyPart();
	        	part.setDataHandler(new DataHandler(dataSources[i]));
	        	multipart.addBodyPart(part);
	        }
	        msg.setContent(multipart);
        }
        // This opens its own connection using the session properties and blocks until sending
        // succeeds or throws.
        Transport.send(msg);
		
		
	}
	
}
