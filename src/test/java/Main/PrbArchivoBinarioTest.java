/*
 * Drives PrbArchivoBinario's console menu through Teclado with scripted input lines, then checks
 * the printed text and the .dat file left behind. A record is five values typed in order: int,
 * float, double, char and string.
 */
package Main;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PrbArchivoBinarioTest
{
	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	private static final String PRIMERO = registro("5", "1.5", "2.25", "x", "hola");
	private static final String LECTURA = "Datos dentro del archivo binario\n";
	private static final String MENU = "Elija opción\n";

	private static String registro(String entero, String flotante, String doble, String caracter, String cadena)
	{
		return "Dato Int = " + entero + "\nDato Float = " + flotante + "\nDato Double = " + doble
			+ "\nDato Char = " + caracter + "\nDato String = " + cadena + "\n";
	}

	private static String correr(String... lineas)
	{
		return Teclado.correr(() -> PrbArchivoBinario.main(new String[0]), lineas);
	}

	@Test
	public void escribeLeeAgregaYSobreescribe()
	{
		// Path and first record, then b to read; a with 1 is expected to append a second record
		// and a with 2 to replace the file with a third, each followed by b, and s ends.
		String salida = correr(carpeta.getRoot() + "/datos", "5", "1.5", "2.25", "x", "hola", "b",
			"a", "1", "7", "3.5", "4.75", "y", "adios", "b",
			"a", "2", "9", "0.5", "1.25", "z", "tres", "b", "s");
		assertTrue(salida.contains(LECTURA + PRIMERO + MENU));
		assertTrue(salida.contains(LECTURA + PRIMERO + registro("7", "3.5", "4.75", "y", "adios") + MENU));
		assertTrue(salida.contains(LECTURA + registro("9", "0.5", "1.25", "z", "tres") + MENU));
	}

	@Test(timeout = 20000)
	public void pideDeNuevoTrasErrores()
	{
		String nom = carpeta.getRoot() + "/datos";
		String salida = correr("\\datos", nom, "5", "abc", "5", "1.5", "2.25", "x", "hola",
			"a", "1", "7", "abc", "s");
		// Split gives one more piece than there are matches, so 2 means one rejected path and 3
		// means two type errors: abc for the first int and abc for the second record's float.
		assertEquals(2, salida.split("Ruta o nombre de archivo incorrecto").length);
		assertEquals(3, salida.split("Error en tipo de dato").length);
		// The failed second record is expected to leave the file with only the first one, 24
		// bytes.
		assertEquals(24, new File(nom + ".dat").length());
		assertTrue(correr(nom, "b", "s").contains(LECTURA + PRIMERO + MENU));
	}
}
