/*
 * One answer yields two things: the latest version record and the home carousel entries. Only the
 * version record carries fields; the carousel entries are kept for their count alone.
 */
package com.prilano.djc.entity;

import java.util.List;

/**
 * The app's latest version and the home carousel:
 * {"versions":{"versions_no":2,"is_update":0,"file_path":"...apk","description":"..."},"list":[...]}.
 * is_update 1 means the update is forced.
 */
public class VersonEntity {

    public VersionsBean versions;
    /**
     * Its length is the number of carousel entries.
     */
    public List<ListBean> list;

    public VersionsBean getVersions() {
        return versions;
    }

    public List<ListBean> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "VersonEntity{" +
                "versions=" + versions +
                ", list=" + list +
                '}';
    }

    public static class VersionsBean {

        /**
         * A whole number, so two versions are compared with plain integer comparison.
         */
        public int versions_no;
        /**
         * Any value other than 1 leaves the update optional; 1 forces it.
         */
        public int is_update;
        /**
         * Address of the apk file to download.
         */
        public String file_path;
        public String description;

        public int getVersions_no() {
            return versions_no;
        }

        public int getIs_update() {
            return is_update;
        }

        public String getFile_path() {
            return file_path;
        }

        public String getDescription() {
            return description;
        }

        @Override
        public String toString() {
            return "VersionsBean{" +
                    "versions_no=" + versions_no +
                    ", is_update=" + is_update +
                    ", file_path='" + file_path + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
    }

    /**
     * One carousel entry; the app only counts them.
     */
    public static class ListBean {
    }
}
