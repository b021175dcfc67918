/*
 * Runs a console loop over one binary file of fixed-order records: int, float, double, char, then
 * a UTF string. While the file is missing or empty, each pass writes one record straight away;
 * once it holds data, a menu offers writing a record (append or overwrite) or printing every
 * record. Reading must follow the exact field order of writing, since the data streams carry no
 * field markers. Entering 's' or 'S' ends the loop, and any IOException prints its message and
 * exits.
 */
package Main;

import Binario.ArchivoDatosEscritura;
import Binario.ArchivoDatosLectura;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.InputMismatchException;

import leer.Leer;

public class PrbArchivoBinario
{
	public static void main(String[] args)
	{
		char op = '\0';
		boolean adjuntar = true;
		long longitud = 0;
		// The ".dat" suffix keeps nom at five characters or more, so the substring checks below
		// stay in range; the first one looks at the last character typed, before the suffix.
		String nom = Leer.leerString("Ingrese nombre de archivo binario a crear (puede contener ruta):\n") + ".dat";
		while(nom.substring(nom.length()-5, nom.length()-4).equals("\\") || nom.substring(0, 1).equals("\\"))
		{
			System.out.println("Ruta o nombre de archivo incorrecto, vuelva a ingresar");
			nom = Leer.leerString("Ingrese nombre de archivo binario a crear (puede contener ruta):\n") + ".dat";
		}
		try
		{
			do
			{
				// The length is read again on each pass, so once the first record is written the
				// menu appears; a missing file gives 0.
				longitud = new File(nom).length();
				if(longitud>0)
				{
					System.out.println("Elija opción");
					System.out.println("a) Escritura de datos");
					System.out.println("b) Lectura de datos");
					System.out.println("s) Salir");
					op = Leer.leerChar("Ingrese opción:\t");
					// Any other key does nothing and the menu repeats; 's' needs no case because
					// the loop condition ends the program.
					switch (op)
					{
						case 'A':
						case 'a':
							ArchivoDatosEscritura archivoEscritura = null;
							try
							{
								do{
									System.out.println("Elija una opción");
									System.out.println("1) Agregar datos");
									System.out.println("2) Sobreescribir datos");
									op = Leer.leerChar("Ingrese opción:\t");
									switch (op)
									{
										case '1':
											adjuntar = true;
											break;
										case '2':
											adjuntar = false;
											break;
										default:
											System.out.println("Opción incorrecta, vuelva a ingresar");
											// '0' marks an invalid choice so the inner loop asks
											// again; '1' or '2' then stays in op, which does not
											// end the outer loop.
											op = '0';
											break;
									}
								}while(op == '0');
								// The writer creates the file if it is missing, and with adjuntar
								// false its stream empties the file on opening.
								archivoEscritura = new ArchivoDatosEscritura(nom, adjuntar);
								int auxInt = Leer.leerInt("Ingrese dato entero:\t");
								archivoEscritura.escrituraInt(auxInt);
								System.out.println("Dato entero escrito");
								float auxFloat = Leer.leerFloat("Ingrese dato float:\t");
								archivoEscritura.escrituraFloat(auxFloat);
								System.out.println("Dato flotante escrito");
								double auxDouble = Leer.leerDouble("Ingrese dato double:\t");
								archivoEscritura.escrituraDouble(auxDouble);
								System.out.println("Dato doble escrito");
								char auxChar = Leer.leerChar("Ingrese dato char:\t");
								archivoEscritura.escrituraChar(auxChar);
								System.out.println("Dato char escrito");
								String auxString = Leer.leerString("Ingrese dato String:\t");
								archivoEscritura.escrituraString(auxString);
								System.out.println("Dato String escrito");
								archivoEscritura.cerrarArchivo();
							}
							catch(InputMismatchException e)
							{
								// The writer is closed and the fields written before the type error
								// are cut off, so the file keeps whole records only.
								archivoEscritura.cerrarArchivo();
								// Example: a 40-byte file, appending, fails on the double after
								// int and float wrote 8 bytes; truncating to longitud restores 40
								// bytes, while overwriting cuts to 0.
								FileChannel.open(Paths.get(nom), StandardOpenOption.WRITE).truncate(adjuntar ? longitud : 0).close();
								System.out.println("Error en tipo de dato");
							}
							finally
							{	
								Leer.cleanBuffer();
							}
							break;
						case 'B':
						case 'b':
							ArchivoDatosLectura archivoLectura = new ArchivoDatosLectura(nom);
							System.out.println("Datos dentro del archivo binario");
							// Each pass reads one whole record: 4 + 4 + 8 + 2 bytes plus the
							// string's 2-byte length and its encoded bytes. If the file ends
							// mid-record, a read throws EOFException, which reaches the outer
							// catch.
							while(archivoLectura.getDisponibilidad()>0)
							{
								System.out.println("Dato Int = " + archivoLectura.leerInt());
								System.out.println("Dato Float = " + archivoLectura.leerFloat());
								System.out.println("Dato Double = " + archivoLectura.leerDouble());
								System.out.println("Dato Char = " + archivoLectura.leerChar());
								System.out.println("Dato String = " + archivoLectura.leerString());
							}
							archivoLectura.cerrarArchivo();
							break;
					}
				}
				else
				{
							// A missing or empty file takes the first record with adjuntar as last
							// chosen, true at start; a type error cuts it back to 0 bytes.
							ArchivoDatosEscritura archivoEscritura = null;
							try
							{
								archivoEscritura = new ArchivoDatosEscritura(nom, adjuntar);
								int auxInt = Leer.leerInt("Ingrese dato entero:\t");
								archivoEscritura.escrituraInt(auxInt);
								System.out.println("Dato entero escrito");
								float auxFloat = Leer.leerFloat("Ingrese float entero:\t");
								archivoEscritura.escrituraFloat(auxFloat);
								System.out.println("Dato flotante escrito");
								double auxDouble = Leer.leerDouble("Ingrese double entero:\t");
								archivoEscritura.escrituraDouble(auxDouble);
								System.out.println("Dato doble escrito");
								char auxChar = Leer.leerChar("Ingrese char entero:\t");
								archivoEscritura.escrituraChar(auxChar);
								System.out.println("Dato char escrito");
								String auxString = Leer.leerString("Ingrese String entero:\t");
								archivoEscritura.escrituraString(auxString);
								System.out.println("Dato String escrito");
								archivoEscritura.cerrarArchivo();
							}
							catch(InputMismatchException e)
							{
								archivoEscritura.cerrarArchivo();
								FileChannel.open(Paths.get(nom), StandardOpenOption.WRITE).truncate(0).close();
								System.out.println("Error en tipo de dato");
							}
							finally
							{	
								Leer.cleanBuffer();
							}
				}
			}while(op != 's' && op != 'S');
		}
		catch(IOException e)
		{
			System.out.println(e.getMessage());
			// Exits with status 0 even after an I/O error.
			System.exit(0);
		}
	}
}
