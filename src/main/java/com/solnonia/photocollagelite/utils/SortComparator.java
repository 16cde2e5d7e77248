package com.solnonia.photocollagelite.utils;

import com.solnonia.photocollagelite.ui.YourCreation;

import java.util.Comparator;

/**
 * Orders creations by their modified time, newest first.
 */
public class SortComparator implements Comparator<YourCreation.FileItem> {

    @Override
    public int compare(YourCreation.FileItem lhs, YourCreation.FileItem rhs) {
        return rhs.modified.compareTo(lhs.modified);
    }
}
