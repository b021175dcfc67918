package Binario;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Reads back what ArchivoDatosEscritura wrote. Each call consumes a fixed byte count (int 4, float
 * 4, double 8, char 2) and must follow the written order.
 */
public class ArchivoDatosLectura{
	private File archivo;
	private DataInputStream dIS;

	public ArchivoDatosLectura(String path) throws FileNotFoundException, IOException{
		this.archivo = new File(path);
		// A missing path becomes an empty file, so reading it finds no bytes instead of failing to
		// open.
		if (!existeArchivo()){//Si no existe el archivo lo crea
			crearNuevoArchivo();
		}
		dIS = new DataInputStream(new FileInputStream(archivo));
	}

	/*
	*	Lee del fichero binario un valor numérico entero (int) 
	*/
	public int leerInt() throws IOException{
		return dIS.readInt();
	}

	/*
	*	Lee del fichero binario un valor numérico decimal (float) 
	*/
	public float leerFloat() throws IOException{
		return dIS.readFloat();
	}
	
	/*
	*	Lee del fichero binario un valor numérico decimal (double) 
	*/
	public double leerDouble() throws IOException{
		return dIS.readDouble();
	}

	/*
	*	Lee del fichero binario un caracter (char)
	*/
	public char leerChar() throws IOException{
		return dIS.readChar();
	}

	/*
	*	Lee del fichero binario una cadena de caracteres (String) 
	*/
	public String leerString() throws IOException{
		// Reads the 2-byte length prefix first. Reaching the end of the file before the full value
		// throws EOFException.
		return dIS.readUTF();
	}

	/*
	*	Permite verificar si existe el fichero o no, usualmente se usa antes de trabajar con los ficheros.
	*	@return devuelve true si existe el archivo caso contrario false
	*/
	public boolean existeArchivo(){
		return archivo.exists();
	}
	/*
	*	Crea un nuevo archivo en la ruta y nombre especificado en el constructor
	*/
	public void crearNuevoArchivo() throws IOException{
		archivo.createNewFile();
	}

	/*
	*	Obtiene la cantidad estimada de bytes que quedan por leer en el DataInputStream.
	*	@return la cantidad de bytes disponibles; caso contrario 0.
	*/
	public int getDisponibilidad() throws IOException{
		// Callers loop while this is above zero. It counts bytes, not values, so a positive result
		// does not promise a complete record.
		return dIS.available();
	}
	
	/*
	*	Cierra el archivo, este metodo debe ser llamado 
	*	una vez ya se leyo todo lo deseado del archivo.
	*/
	public void cerrarArchivo() throws IOException{
		dIS.close();
	}
}
