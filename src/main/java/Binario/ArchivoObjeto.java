package Binario;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ArchivoObjeto{
	private File archivo;
	private ObjectInputStream oIS;

	public ArchivoObjeto(String path) throws FileNotFoundException{
		this.archivo = new File(path);
	}

	/*
	*	Se utiliza para leer desde el archivo binario u objeto un objeto entero.
	*	Cabe mencionar que el ejecutador debe hacer todo el casteo mediante un malabareo de objetos que se 
	*	deberá pasar de manera explicita.
	*	Se lanzaran excepciones.
	*/
	public Object leerObject() throws IOException,ClassNotFoundException{
		// The stream is opened at the first call and kept, so each call returns the next object
		// stored and, past the last one, throws EOFException.
		if (oIS == null)
		{
			oIS = new ObjectInputStream(new FileInputStream(archivo));
		}
		return oIS.readObject();
	}

	/*
	*	Este metodo se llama de la misma forma que {@link escrituraObject(Object, boolean) escrituraObject(objeto,adjuntar)}, 
	*	siendo este segundo mas flexible porque el ejecutador de forma explicita, la opcion de tipo de escritura.
	*	Cabe recalcar que por defecto sera true, es decir, se agrega al contenido existente.
	*/
	public void escrituraObject(Object objeto) throws IOException{
		escrituraObject(objeto,true);
	}

	/*
	*	Escribe en el archivo un objeto, donde el parametro:
	*	<b>"objeto"</b>: el objeto a escribir.
	*	<b>"adjuntar"</b>: Si es verdadero(true),se agrega todo el contenido nuevo en el archivo, caso contrario no hay
	*	nada agregado en el archivo, se sobreescribe todo el contenido.
	*/
	public void escrituraObject(Object objeto, boolean adjuntar) throws IOException{
		ObjectOutputStream aux;
		// The length is checked before opening because opening with adjuntar false truncates the
		// file to zero. A missing or empty file gets the normal header.
		if ((!(archivo.length() == 0)) && adjuntar)
		{//Si el archivo ya tiene datos y se desea adjuntar, se omite el encabezado del stream
			aux = new ObjectOutputStream(new FileOutputStream(archivo,adjuntar))
			{
				@Override
			    protected void writeStreamHeader() throws IOException {
			    	// ObjectInputStream accepts only one header, at the start of the file, and a
			    	// second header mid-file breaks reading. reset() writes a reset marker
			    	// instead, which the reader accepts between objects.
			    	reset();
			    }
			};
		}
		else //Si el archivo esta vacio o se desea sobreescribir, se escribe de manera común y corriente
		{
			aux = new ObjectOutputStream(new FileOutputStream(archivo,adjuntar));
		}
		aux.writeObject(objeto);
		aux.close();
	}
}
