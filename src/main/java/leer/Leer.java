package leer;

import java.util.Scanner;

/*
*	Lee datos desde el teclado. Cada metodo muestra su mensaje y devuelve la siguiente palabra
*	como el tipo pedido; si no es de ese tipo lanza InputMismatchException y la palabra queda sin leer.
*/
public class Leer
{
	private static Scanner teclado = new Scanner(System.in);

	public static String leerString(String mensaje)
	{
		System.out.print(mensaje);
		return teclado.next();
	}

	public static char leerChar(String mensaje)
	{
		return leerString(mensaje).charAt(0);
	}

	public static int leerInt(String mensaje)
	{
		System.out.print(mensaje);
		return teclado.nextInt();
	}

	public static float leerFloat(String mensaje)
	{
		System.out.print(mensaje);
		return teclado.nextFloat();
	}

	public static double leerDouble(String mensaje)
	{
		System.out.print(mensaje);
		return teclado.nextDouble();
	}

	/*
	*	Descarta lo que queda de la linea actual.
	*/
	public static void cleanBuffer()
	{
		teclado.nextLine();
	}
}
