/*
 * Writes transform output into a workarea through the client's output managers, in generate and in
 * preview mode. setUp writes a temporary config with the preview prefix, system directory and a
 * history limit of one, points the system properties at it, then logs in and creates a workarea
 * from the branch's first edition. That workarea is static and shared by both tests. The generate
 * test runs an XSL transform into a named output and checks that a second write replaces it. The
 * preview test checks the prefixed output name and the manifest, then that a second preview
 * manager removes the first preview's files.
 */
package com.melvaza.cssdk.transform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSSimpleFile;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.CSWorkarea;
import com.melvaza.cssdk.sci.ContentServerFixture;
import com.melvaza.cssdk.transform.impl.PreviewManifest;
import com.melvaza.cssdk.transform.impl.PreviewOutputManager;
import com.melvaza.serverutils100.IWConfig;
import com.melvaza.serverutils100.InstalledLocations;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.content.Areas;

/** Transform output written into a workarea through the file service, in generate and in preview mode. */
class TransformOutputManagerTest
{
    /**
     * Matches the page root and writes its title inside an h1; with the XML declaration omitted,
     * the output is exactly the h1 element, e.g. "<h1>Spring news</h1>".
     */
    private static final String TEMPLATE = "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
            + "<xsl:output method=\"xml\" omit-xml-declaration=\"yes\"/>"
            + "<xsl:template match=\"/page\"><h1><xsl:value-of select=\"title\"/></h1></xsl:template></xsl:stylesheet>";

    private static CSClient client;
    private static CSWorkarea wa;

    @BeforeAll
    static void setUp() throws Exception
    {
        // The preview settings the manifest classes read once, when they load.
        Path cfg = Files.createTempFile(Paths.get("target"), "iw", ".cfg");
        // All keys sit under the templating section that OutputManager names, so the preview
        // classes find them there.
        Files.writeString(cfg, "[" + OutputManager.IWCFG_TEMPLATING + "]\npreview_file_prefix=pv_\n"
                + "preview_system_directory=preview\npreview_history_limit=1\n");
        // Set before the server fixture starts and before any output manager is made, so the
        // settings are in place on first use.
        System.setProperty(IWConfig.FILE_PROPERTY, cfg.toString());
        System.setProperty(InstalledLocations.IWMOUNT_PROPERTY, "/iwmnt");
        ContentServerFixture.host();
        // Adds the branch's initial edition for the fixture user; setUp picks the first edition
        // from getEditions to base the workarea on.
        Areas.get().add("/tr-store/main/EDITION/INITIAL", ContentServerFixture.USER);
        client = ContentServerFixture.login();
        CSBranch main = client.getBranch(new CSVPath("//localhost/tr-store/main"), false);
        // The workarea is named tr-work and is based on the first edition returned.
        wa = main.createWorkarea("tr-work", null, null, "transform", main.getEditions(false, false, 1)[0]);
    }

    @Test
    void generatedOutputOfATransformIsWrittenIntoTheWorkareaAndOverwrittenNextTime() throws Exception
    {
        // The template is stored inside the workarea and passed to the transformer as a file of
        // the file service.
        CSSimpleFile template = wa.getRootDir().createChildSimpleFile("page.xsl");
        // The stream is closed before the transform, so the template content is written before it
        // is read.
        try (OutputStream out = template.getOutputStream(true))
        {
            out.write(TEMPLATE.getBytes(StandardCharsets.UTF_8));
        }
        // Generate mode takes no workarea; the target directory is given on each getOutputStream
        // call.
        OutputManager generate = client.getTransformOutputManager(OutputManager.MODE_GENERATE, null);

        try (OutputStream out = generate.getOutputStream(wa.getVPath(), "page.html"))
        {
            XSLTransformer.transform(new ByteArrayInputStream("<page><title>Spring news</title></page>".getBytes()),
                    template, out);
        }
        assertEquals("<h1>Spring news</h1>", read(wa.getVPath().concat("page.html")));
        // The second content is shorter than the first, so any leftover bytes from an append or
        // partial overwrite would show in the next check.
        try (OutputStream out = generate.getOutputStream(wa.getVPath(), "page.html"))
        {
            out.write("<h1/>".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals("<h1/>", read(wa.getVPath().concat("page.html")));
    }

    @Test
    void previewOutputIsListedInItsManifestAndRemovedByTheNextButOnePreview() throws Exception
    {
        // Creates the directory named by preview_system_directory, where the preview manifest is
        // written.
        wa.getRootDir().createChildDirectory("preview");
        // Preview mode is bound to the workarea; the cast reaches getPreviewManifest.
        PreviewOutputManager first = (PreviewOutputManager) client.getTransformOutputManager(OutputManager.MODE_PREVIEW, wa);
        try (OutputStream out = first.getOutputStream(wa.getVPath(), "news.html"))
        {
            out.write("draft".getBytes(StandardCharsets.UTF_8));
        }
        PreviewManifest manifest = first.getPreviewManifest();
        manifest.save();

        // The output name is the prefix, the user name, the slot index and the requested name:
        // "pv_" + user + "_0_" + "news.html".
        CSVPath output = wa.getVPath().concat("pv_alice_0_news.html");
        assertEquals("draft", read(output));
        // The manifest goes in the preview directory, named from the prefix, user and slot index
        // followed by "manifest".
        assertEquals(wa.getVPath().concat("preview/pv_alice_0_manifest").toString(), manifest.getManifestFile().getVPath().toString());
        // The manifest lists each output vpath as the text of an ofile element.
        assertTrue(read(manifest.getManifestFile().getVPath()).contains(">" + output + "</ofile>"));

        // With a history of one, the second preview takes slot 1 and clears slot 0 for the third.
        PreviewOutputManager second = (PreviewOutputManager) client.getTransformOutputManager(OutputManager.MODE_PREVIEW, wa);
        assertEquals(1, second.getPreviewManifest().getManifestIndex());
        // getFile returns null once the file is gone, so the first preview's output has been
        // removed.
        assertNull(client.getFile(output));
        assertNull(client.getFile(manifest.getManifestFile().getVPath()));
    }

    /**
     * Reads a workarea file through the file service and decodes it as UTF-8; the path must name a
     * simple file for the cast to succeed.
     */
    private static String read(CSVPath path) throws Exception
    {
        try (InputStream in = ((CSSimpleFile) client.getFile(path)).getInputStream(false))
        {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
