CREATE TABLE IF NOT EXISTS Mesto (pttbroj INT PRIMARY KEY, naziv VARCHAR(100));
CREATE TABLE IF NOT EXISTS PoslovniPartner (poslovniPartnerID INT PRIMARY KEY, ulica VARCHAR(100), broj VARCHAR(20), pttbroj INT, kontakt VARCHAR(100));
CREATE TABLE IF NOT EXISTS FizickoLice (poslovniPartnerID INT PRIMARY KEY, ime VARCHAR(50), prezime VARCHAR(50), jmbg VARCHAR(13));
CREATE TABLE IF NOT EXISTS PravnoLice (poslovniPartnerID INT PRIMARY KEY, naziv VARCHAR(100), pib VARCHAR(9));
CREATE TABLE IF NOT EXISTS Proizvod (proizvodID INT PRIMARY KEY, naziv VARCHAR(100), cena DOUBLE, stanjeNaZalihama INT);
CREATE TABLE IF NOT EXISTS Otpremnica (otpremnicaID INT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS StavkaOtpremnice (otpremnicaID INT, rbStavke INT, proizvodID INT, kolicina INT, iznos DOUBLE, PRIMARY KEY (otpremnicaID, rbStavke));
MERGE INTO Proizvod KEY (proizvodID) VALUES (1, 'Hleb', 65.0, 100), (2, 'Mleko', 120.0, 50), (3, 'Jogurt', 95.5, 40);
