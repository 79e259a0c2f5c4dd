package handlers;
