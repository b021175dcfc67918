package Texto;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Scanner;

public class ArchivoTexto {

    private File archivo;

    public ArchivoTexto(String nom) {
        archivo = new File(nom);
    }

    //Se escribe un la informacion recibida por teclado en el archivo en donde puede elegir como acceder al .txt (reescribir o agregar al final del .txt)
    public void escrituraArchivo(boolean adjuntar) throws FileNotFoundException, IOException {
        Scanner leer = new Scanner(System.in);
        // With adjuntar false the file is emptied or created before anything is typed; with true,
        // text goes after the current end.
        FileWriter archivoEscritura = new FileWriter(archivo, adjuntar);
        System.out.println("Ingrese texto (Para terminar, teclee \"S\":");
        String texto;
        try {
            do {
                texto = leer.nextLine();
                if (!texto.equals("") && !texto.equalsIgnoreCase("s")) {
                    // Neither empty lines nor the closing "s" or "S" line are written.
                    archivoEscritura.write(texto + "\n");
                }
            } while (!texto.equals("s") && !texto.equals("S"));
        } finally {
            // Closed even when the input ends before the "S", so the lines typed are saved.
            archivoEscritura.close();
        }
    }

    //Se escribe cada String del arreglo en una línea del archivo .txt en donde puede elegir como acceder al .txt (reescribir o agregar al final del .txt)
    public void escrituraArchivo(String[] data, boolean adjuntar) throws FileNotFoundException, IOException {
        FileWriter archivoEscritura = new FileWriter(archivo, adjuntar);
        for (int i = 0; i < data.length; i++) {
            // A null element is written as the text "null"; an empty array with adjuntar false
            // leaves an empty file.
            archivoEscritura.write(data[i] + "\n");
        }
        archivoEscritura.close();
    }

    //Se lee el archivo y se muestra cada línea por consola
    public void lecturaArchivo() throws IOException {
        FileReader archivoLectura = new FileReader(archivo);
        Scanner leer = new Scanner(archivoLectura);
        while (leer.hasNextLine()) {
            System.out.println(leer.nextLine());
        }
        archivoLectura.close();
    }

    //booleano para saber si el archivo a escribir existe
    public boolean existeArchivo() {
        return archivo.exists();
    }

    //si el archivo no existe, se crea
    public void crearNuevoArchivo() throws IOException {
        // On an existing file nothing changes, since the false return is ignored.
        archivo.createNewFile();
    }
}
