/*
 * Answers lookups from a static map that loadrecords fills, each key holding a TreeMap sorted by
 * RUSSIAN_ORDER. main makes the two check calls before its first read, so anything they hand to
 * loadrecords is in place for every lookup. Each input line is then one lookup.
 */
package rus.bas.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Starts the dictionary and keeps its records. Each Basque key holds its Russian translations,
 * each with its transliteration. main loads the word lists, then reads Basque words from standard
 * input, one a line, and prints what it holds for each. Input and output are UTF-8 whatever the
 * locale.
 */
public class Menu {
	// The lists' order among the translations of one key: alphabetical with ё counted as е, and
	// the е spelling before the ё spelling of the same word.
	private static final Comparator<String> RUSSIAN_ORDER = Comparator
			.comparing ((String russian) -> russian.replace ('ё', 'е'))
			.thenComparing (Comparator.naturalOrder ());

	// Key, as stored, to its translations in RUSSIAN_ORDER, each mapped to its transliteration.
	// A record handed in again replaces itself, so it is kept once.
	private static final Map<String, Map<String, String>> records = new HashMap<> ();

	/**
	 * Creates the key's sorted map on its first record and reuses it afterwards, so translations
	 * stay in RUSSIAN_ORDER whatever order they arrive in.
	 */
	public static void loadrecords (String key, String russian, String transliteration) {
		records.computeIfAbsent (key, k -> new TreeMap<> (RUSSIAN_ORDER)).put (russian, transliteration);
	}

	public static void main (String[] args) throws IOException {
		OtherRecords.check ();
		OtherRecords8.check ();
		BufferedReader in = new BufferedReader (new InputStreamReader (System.in, StandardCharsets.UTF_8));
		PrintStream out = new PrintStream (System.out, true, StandardCharsets.UTF_8);
		// Stops at end of input, and a last line with no line break is still read.
		for (String word = in.readLine (); word != null; word = in.readLine ()) {
			// The key must match exactly, with no trimming or case folding, and an empty line is
			// looked up as the empty key.
			Map<String, String> translations = records.get (word);
			if (translations == null) {
				out.println ("no record for \"" + word + "\"");
			} else {
				// Iterates in RUSSIAN_ORDER, one line per translation, for example маленький
				// (malen’kij).
				translations.forEach ((russian, transliteration) -> out.println (russian + " (" + transliteration + ")"));
			}
		}
	}
}
