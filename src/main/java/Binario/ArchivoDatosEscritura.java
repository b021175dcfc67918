package Binario;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes values in the big-endian DataOutput format. The file stores no type tags, so a reader
 * must request the same types in the same order.
 */
public class ArchivoDatosEscritura{
	private File archivo;
	private DataOutputStream dOS;

	public ArchivoDatosEscritura(String path, boolean adjuntar) throws FileNotFoundException, IOException{
		this.archivo = new File(path);
		if (!existeArchivo()){//Si no existe el archivo lo crea
			crearNuevoArchivo();
		}
		// With adjuntar false, opening truncates the file to zero bytes. With true, new data goes
		// after the existing bytes.
		dOS = new DataOutputStream(new FileOutputStream(archivo, adjuntar));
	}

	/*
	*	Escribe en el fichero binario un valor numérico entero (int) 
	*/
	public void escrituraInt(int dato) throws IOException{
		dOS.writeInt(dato);
	}

	/*
	*	Escribe en el fichero binario un valor numérico decimal (float) 
	*/
	public void escrituraFloat(float dato) throws IOException{
		dOS.writeFloat(dato);
	}
	
	/*
	*	Escribe en el fichero binario un valor numérico decimal (double) 
	*/
	public void escrituraDouble(double dato) throws IOException{
		dOS.writeDouble(dato);
	}

		/*
	*	Escribe en el fichero binario un caracter (char)
	*/
	public void escrituraChar(char dato) throws IOException{
		dOS.writeChar(dato);
	}

		/*
	*	Escribe en el fichero binario una cadena de caracteres (String) 
	*/
	public void escrituraString(String dato) throws IOException{
		// Stores a 2-byte length and then modified UTF-8, so "hola" takes 6 bytes. Encodings over
		// 65535 bytes throw UTFDataFormatException.
		dOS.writeUTF(dato);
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
	*	Cierra el archivo para guardar los cambios de forma integra, este metodo debe ser llamado una vez
	*	ya se escribio todo lo deseado en el archivo.
	*/
	public void cerrarArchivo() throws IOException{
		dOS.close();
	}
}
