/*
 * Checks that ArchivoObjeto returns objects from leerObject in the order they were written, a list
 * as well as strings, and throws EOFException after the last one.
 */
package Binario;

import java.io.EOFException;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class ArchivoObjetoTest
{
	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	@Test
	public void leeLosObjetosEnOrden() throws Exception
	{
		String ruta = carpeta.getRoot() + "/objetos.bin";
		new ArchivoObjeto(ruta).escrituraObject("viejo");
		ArchivoObjeto archivo = new ArchivoObjeto(ruta);
		// Passing false is expected to start the file over, so the seeded "viejo" is never read
		// back.
		archivo.escrituraObject("uno", false);
		archivo.escrituraObject(List.of(1, 2, 3));
		archivo.escrituraObject("tres");
		assertEquals("uno", archivo.leerObject());
		assertEquals(List.of(1, 2, 3), archivo.leerObject());
		assertEquals("tres", archivo.leerObject());
		assertThrows(EOFException.class, archivo::leerObject);
	}
}
