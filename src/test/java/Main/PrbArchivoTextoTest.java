/*
 * Runs PrbArchivoTexto with a title and two preset lines as arguments, feeding menu choices
 * through Teclado and checking the console text and the .txt file. Runs share one path, so each
 * sees what earlier runs left.
 */
package Main;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PrbArchivoTextoTest
{
	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	private static String correr(String... lineas)
	{
		return Teclado.correr(() -> PrbArchivoTexto.main(new String[] {"Agenda", "Ana 0991", "Luis 0982"}), lineas);
	}

	@Test
	public void escribeAgregaYSobreescribe() throws IOException
	{
		String nom = carpeta.getRoot() + "/agenda";
		Path archivo = Path.of(nom + ".txt");
		// The empty input line is expected to be dropped, shown neither in the listing nor in the
		// file, and S ends the entry.
		String salida = correr(nom, "a", "hola mundo", "", "segunda linea", "S", "c", "s");
		assertTrue(salida.contains("a) Escribir línea de datos para Agenda\n"));
		assertTrue(salida.contains("Ingrese opción:\thola mundo\nsegunda linea\nElija una opción\n"));
		// Under b, 1 is expected to append the argument lines after the existing text and 2 to
		// replace the file with them.
		correr(nom, "b", "1", "s");
		assertEquals(List.of("hola mundo", "segunda linea", "Ana 0991", "Luis 0982"), Files.readAllLines(archivo));
		correr(nom, "b", "2", "s");
		assertEquals(List.of("Ana 0991", "Luis 0982"), Files.readAllLines(archivo));
		correr(nom, "a", "2", "nueva", "S", "s");
		assertEquals(List.of("nueva"), Files.readAllLines(archivo));
	}

	@Test
	public void avisaOpcionesIncorrectas() throws IOException
	{
		// With no arguments only a usage text is printed, and no input may be read.
		assertTrue(Teclado.correr(() -> PrbArchivoTexto.main(new String[0])).startsWith("Uso:"));
		String nom = carpeta.getRoot() + "/agenda";
		String salida = correr(nom, "x", "b", "b", "3", "1", "s");
		assertTrue(salida.contains("Ingrese opción:\tOpción incorrecta\n"));
		assertTrue(salida.contains("Ingrese opción:\tOpción incorrecta, vuelva a ingresar\n"));
		assertEquals(List.of("Ana 0991", "Luis 0982", "Ana 0991", "Luis 0982"), Files.readAllLines(Path.of(nom + ".txt")));
	}
}
