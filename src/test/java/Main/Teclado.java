package Main;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import static org.junit.Assert.assertTrue;

/*
*	Teclado de prueba: como una terminal, entrega una linea por lectura y responde available() con 0.
*	Es el mismo System.in en toda la JVM, porque Leer crea su Scanner una sola vez.
*/
class Teclado extends InputStream
{
	private static final Teclado TECLADO = new Teclado();
	private final Deque<String> lineas = new ArrayDeque<>();
	private byte[] actual = new byte[0];
	private int pos;

	/*
	*	Corre el programa con las lineas dadas como teclado y devuelve lo que mostro por consola.
	*/
	static String correr(Runnable programa, String... lineas)
	{
		System.setIn(TECLADO);
		TECLADO.lineas.addAll(Arrays.asList(lineas));
		PrintStream consola = System.out;
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		System.setOut(new PrintStream(salida, true, StandardCharsets.UTF_8));
		try
		{
			programa.run();
		}
		finally
		{
			System.setOut(consola);
		}
		assertTrue("Quedaron lineas sin leer: " + TECLADO.lineas, TECLADO.lineas.isEmpty());
		return salida.toString(StandardCharsets.UTF_8);
	}

	@Override
	public int read(byte[] b, int off, int len)
	{
		if (pos == actual.length)
		{
			if (lineas.isEmpty())
			{
				throw new IllegalStateException("El programa pidio mas lineas que las dadas");
			}
			actual = (lineas.poll() + "\n").getBytes();
			pos = 0;
		}
		int n = Math.min(len, actual.length - pos);
		System.arraycopy(actual, pos, b, off, n);
		pos += n;
		return n;
	}

	@Override
	public int read()
	{
		byte[] b = new byte[1];
		read(b, 0, 1);
		return b[0] & 0xff;
	}
}
