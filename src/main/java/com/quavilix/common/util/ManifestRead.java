/*
 * Reads build metadata from the main attributes of a JAR's manifest. readManifest copies
 * BuildTime, ReleaseType and Revision into a map under camel-case keys. readBuildInfo condenses
 * the release type and revision into a suffix such as "_S_R812". Both return an empty result when
 * the file does not exist, and when reading fails they log the error instead of throwing.
 */
package com.quavilix.common.util;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.apache.log4j.Logger;

public class ManifestRead {
    static Logger logger = Logger.getLogger(ManifestRead.class);

    public static Map<String, String> readManifest(String fullPathName) {
        Map<String, String> result = new HashMap<String, String>();
        try {
            File fileJar = new File(fullPathName);
            // A missing file is not treated as an error; the map simply stays empty.
            if (fileJar.exists()) {
                JarFile jarfile = new JarFile(fullPathName);
                // getManifest returns null for a JAR without a manifest; the NullPointerException
                // that follows is caught and logged by the general handler below.
                Manifest manifest = jarfile.getManifest();
                Attributes mAttrib = manifest.getMainAttributes();
                String buildTime = mAttrib.getValue("BuildTime");
                // Each attribute is copied only when present, so callers must allow for absent
                // keys.
                if (buildTime != null) {
                    result.put("buildTime", buildTime);
                }
                String ReleaseType = mAttrib.getValue("ReleaseType");
                if (ReleaseType != null) {
                    result.put("releaseType", ReleaseType);
                }
                String Revision = mAttrib.getValue("Revision");
                if (Revision != null) {
                    result.put("revision", Revision);
                }
                jarfile.close();
            }
        } catch (IllegalArgumentException e) {
            logger.error("IllegalArgumentException " + e.getMessage(), e);
        } catch (IOException e) {
            logger.error("IOException " + e.getMessage(), e);
        } catch (Exception e) {
            logger.error("Exception " + e.getMessage(), e);
        }

        return result;
    }

    public static String readBuildInfo(String fullPathName) {
        String result = "";
        try {
            File fileJar = new File(fullPathName);
            if (fileJar.exists()) {
                JarFile jarfile = new JarFile(fullPathName);
                StringBuffer sb = new StringBuffer();
                Manifest manifest = jarfile.getManifest();
                Attributes mAttrib = manifest.getMainAttributes();
                String ReleaseType = mAttrib.getValue("ReleaseType");
                if (ReleaseType != null) {
                    // The release type is compared ignoring case; any value other than beta or
                    // stable adds nothing to the suffix.
                    String release = ReleaseType.toLowerCase();
                    if (release.equals("beta")) {
                        sb.append("_BETA");
                    } else if (release.equals("stable")) {
                        sb.append("_S");
                    }
                }
                String Revision = mAttrib.getValue("Revision");
                if (Revision != null) {
                    // For example, ReleaseType "Stable" and Revision "812" give "_S_R812".
                    sb.append("_R").append(Revision);
                }
                // With neither attribute usable, the result stays the empty string.
                if (sb.length() > 0) {
                    result = sb.toString();
                }
                jarfile.close();
            }
        } catch (IllegalArgumentException e) {
            logger.error("IllegalArgumentException " + e.getMessage(), e);
        } catch (IOException e) {
            logger.error("IOException " + e.getMessage(), e);
        } catch (Exception e) {
            logger.error("Exception " + e.getMessage(), e);
        }

        return result;
    }
}
