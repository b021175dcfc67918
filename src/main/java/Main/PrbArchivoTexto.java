package Main;

import Texto.ArchivoTexto;

import java.util.InputMismatchException;

import leer.Leer;

public class PrbArchivoTexto
{
	public static void main(String[] args)
	{
		if (args.length == 0)
		{
			System.out.println("Uso: java -cp target/classes Main.PrbArchivoTexto etiqueta [linea ...]");
			return;
		}
		archivoTexto(args[0], String.join("\n", java.util.Arrays.copyOfRange(args, 1, args.length)));
	}

	/**
	 * dato only labels the menu. data is split on "\n" and the pieces are passed as lines for
	 * option b.
	 */
	public static void archivoTexto(String dato, String data)
	{
		char op = '\0';
		boolean adjuntar=true;
		String nom = Leer.leerString("Ingrese nombre de archivo de texto a crear (puede contener ruta):\n") + ".txt";
		while(nom.substring(nom.length()-1, nom.length()).equals("\\") || nom.substring(0, 1).equals("\\"))
		{
			System.out.println("Ruta o nombre de archivo incorrecto, vuelva a ingresar");
			nom = Leer.leerString("Ingrese nombre de archivo de texto a crear (puede contener ruta):\n") + ".txt";
		}
		try
		{
			ArchivoTexto archivo = new ArchivoTexto(nom); //Creamos un archivo de texto
			do
			{
				try /*Try-catch principal para una correcta ejecución si hay errores*/
				{
					// This is re-checked on every pass, so option c appears only once the file
					// exists.
					boolean bandera = archivo.existeArchivo(); /*Verificamos que exista el archivo, si no existe no se podrá leer*/
					System.out.println("Elija una opción");
					System.out.println("a) Escribir línea de datos para "+ dato);
					System.out.println("b) Escribir datos específicos en " + dato);
					if(bandera)
					{
						System.out.println("c) Leer datos de " + dato);
					}
					System.out.println("s) Salir");
					op = Leer.leerChar("Ingrese opción:\t");
						switch (op)
						{
							case 'A':
							case 'a':
								if (bandera)
								{
									// The choice overwrites op with '1' or '2', so the outer loop
									// keeps running after the write.
									do{
										System.out.println("Elija una opción");
										System.out.println("1) Agregar datos para " + dato);
										System.out.println("2) Sobreescribir datos de " + dato);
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
												op = '0';
												break;
										}
									}while(op == '0');
								}
								else
								{
									// Without an existing file the sub-menu is skipped and
									// adjuntar keeps its last value, true at first.
									archivo.crearNuevoArchivo(); //Caso contrario se crea el archivo
								}
								archivo.escrituraArchivo(adjuntar); /*El metodo recibe el parametro adjuntar, cuyo valor determinará como se escribe en el archivo*/
								break;
							case 'B':
							case 'b':
								if (bandera)
								{
									do
									{
										System.out.println("Elija una opción");
										System.out.println("1) Agregar datos para " + dato);
										System.out.println("2) Sobreescribir datos de " + dato);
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
												op = '0';
												break;
										}
									}while(op == '0');
								}
								else
								{
									archivo.crearNuevoArchivo();
								}
								archivo.escrituraArchivo(data.split("\n"), adjuntar); /*En este caso escribirá datos que se manden como arreglo*/
							break;
							case 'C':
							case 'c':
								if (bandera)
								{
									archivo.lecturaArchivo(); /*En caso de que exista el archivo se hace un llamado a este metodo*/
								}
								else
								{
									System.out.println("Opción incorrecta");
								}
								break;
							case 'S':
							case 's':
								break;
							default:
								System.out.println("Opción incorrecta");
								break;
						}
				}catch (InputMismatchException ime) {
					System.out.println(ime.getMessage());
				}catch (Exception e) {
					System.out.println(e.getMessage());
				}finally{
					Leer.cleanBuffer(); /*Limpiamos el buffer para el caso de que sea usado un try-catch con una expresión del tipo "leer"*/
				}
			}while (op != 's' && op != 'S');
		}catch (Exception e) {
			/*Se atrapa cualquier exception que pueda ocurrir*/
			System.out.println(e.getMessage());
			// Only exceptions from creating ArchivoTexto reach here, because the inner catch takes
			// all others.
			System.exit(1);
		}
	}
}
