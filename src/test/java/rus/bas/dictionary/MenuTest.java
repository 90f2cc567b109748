/*
 * Checks Menu end to end by feeding text to its standard input and comparing the printed lines,
 * without touching the records map directly. Each test runs main in the same JVM, so both see the
 * same static records.
 */
package rus.bas.dictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.Test;

class MenuTest {
	// Runs Menu.main as a user would, with the given lines typed on standard input, and returns
	// the lines it printed.
	private static List<String> run (String typed) throws Exception {
		// Saved first so the finally block can put the real streams back even if main throws.
		InputStream stdin = System.in;
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream ();
		try {
			System.setIn (new ByteArrayInputStream (typed.getBytes (StandardCharsets.UTF_8)));
			// Menu wraps this stream in its own UTF-8 PrintStream and passes already encoded bytes
			// through it, so the ASCII setting here never changes the output.
			System.setOut (new PrintStream (printed, true, StandardCharsets.US_ASCII));
			Menu.main (new String[0]);
		} finally {
			System.setIn (stdin);
			System.setOut (stdout);
		}
		// Decoded as UTF-8 to match Menu's encoding, and lines() drops the final line break, so
		// there is no empty last entry.
		return printed.toString (StandardCharsets.UTF_8).lines ().toList ();
	}

	@Test
	void printsTranslationsFromBothListsOnceInTheirOrder () throws Exception {
		// Three lookups in input order: the seven translations of txiki sorted, then one each for
		// abestu and convicción.
		assertEquals (List.of (
				"маленький (malen’kij)", "малый (malyj)", "малютка (maljutka)", "мелкий (melkij)",
				"мелочный (meločnyj)", "небольшой (nebol’šoj)", "непродолжительный (neprodolžitel’nyj)",
				"петь (pet’)",
				"убеждение (ubeždenie)"),
				run ("txiki\nabestu\nconvicción\n"));
	}

	@Test
	void saysSoForAWordWithNoRecordAndGoesOn () throws Exception {
		// The empty first line, an unknown word, then zuk with no final newline, whose five
		// translations come out sorted, with сокр. ты before ты because с sorts before т.
		assertEquals (List.of ("no record for \"\"", "no record for \"xyzzy\"",
				"вам (vam)", "вас (vas)", "вы (vy)", "сокр. ты (sokr. ty)", "ты (ty)"),
				run ("\nxyzzy\nzuk"));
	}
}
