/*
 * Tracks which fragments a FragmentManager holds between calls by parsing its text dump.
 * collectFragmentDiff dumps the manager and extracts one name per matching line. It then reports
 * what was added or removed against the names kept from the previous call and keeps the new set
 * for next time.
 */
package com.zalviria.sdk;

import android.app.FragmentManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FragmentTagTracker {

    public class FragmentDiff {

        public Set<String> added = new HashSet<>();
        public Set<String> removed = new HashSet<>();

        FragmentDiff() {
        }

    }

    private Set<String> fragmentTags = new HashSet<String>();

    private String extractTag(String line) {
        String res = null;
        // Takes the text after '#index: ' up to the first '{', e.g. '#0: MainFragment{...}' yields
        // 'MainFragment'; other lines give null.
        Pattern p = Pattern.compile("#(\\d+): ([^{]*)");
        Matcher m = p.matcher(line);
        if (m.find()) {
            if (m.groupCount() >= 2) {
                res = m.group(2);
            }
        }
        return res;
    }

    private Set<String> diffFragments(String[] lines, FragmentDiff diff) {
        Set<String> newTags = new HashSet<>();

        String tag;

        for (String l : lines) {
            tag = extractTag(l);
            if (tag != null)
                newTags.add(tag);
        }

        diff.added.addAll(newTags);
        // With previous names {A, B} and new names {B, C}, added is {C} and removed is {A};
        // repeated names count once.
        diff.added.removeAll(fragmentTags);

        diff.removed.addAll(fragmentTags);
        diff.removed.removeAll(newTags);

        return newTags;
    }

    public FragmentDiff collectFragmentDiff(FragmentManager fm) {
        // Check fragments present in fragment manager
        FragmentDiff diff = new FragmentDiff();

        // A null manager yields an empty diff and leaves the stored names as they were.
        if (fm != null) {
            StringWriter stringWriter = new StringWriter();
            fm.dump("", null, new PrintWriter(stringWriter), null);
            String str = stringWriter.getBuffer().toString();
            String[] lines = str.split("\n");

            fragmentTags = diffFragments(lines, diff);
        }
        return diff;
    }

    /**
     * After clearing, the next collect reports every current name as added.
     */
    public void clearFragmentTags() {
        fragmentTags.clear();
    }

}
